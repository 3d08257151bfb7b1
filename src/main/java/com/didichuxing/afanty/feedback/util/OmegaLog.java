/*
 * Writes info and error messages to the Android log under the shared tag ReportKeys.LOG_TAG.
 */
package com.didichuxing.afanty.feedback.util;

import android.util.Log;

public class OmegaLog {

    public static void logInfo(String msg) {
        Log.i(ReportKeys.LOG_TAG, msg);
    }

    public static void logError(String msg) {
        Log.e(ReportKeys.LOG_TAG, msg);
    }
}
