/*
 * Formats with String.format in the default locale and always logs at debug level. A format that
 * does not match its arguments throws before anything is logged.
 */
package com.sdk.poibase;

import android.util.Log;

/**
 * Debug log lines built from a format and its arguments.
 */
public class FormattedLog {

    public static void print(String tag, String format, Object... args) {
        Log.d(tag, String.format(format, args));
    }
}
