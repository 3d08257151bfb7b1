/*
 * Null-safe emptiness check; StringUtils inherits it unchanged.
 */
package com.didi.sdk.tools.utils;

/** String checks. */
public class StringUtil {

    public static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }
}
