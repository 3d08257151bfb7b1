/*
 * Plain concatenation: prefixKey("token") gives "security_tracker_token", and a null key gives
 * "security_tracker_null".
 */
package com.didichuxing.tracklib.flags;

/**
 * Keys of the tracker's stored values carry one prefix, so they cannot clash with the app's own.
 */
public class KeyUtils {

    private static final String PREFIX = "security_tracker_";

    public static String prefixKey(String key) {
        return PREFIX + key;
    }
}
