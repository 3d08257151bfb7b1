/*
 * Sends SDK messages to the Android log at debug level under the caller's tag.
 */
package com.didi.mait.sdk.util;

import android.util.Log;

public class Logger {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
