/*
 * Writes all app logs to the Android log under one fixed tag; a caller's tag becomes a prefix of
 * the message, followed by a space.
 */
package com.didi.sdk.business.api;

import android.util.Log;

/** The app's logger: every line goes to the Android log under the app's tag. */
public class AppLogger {

    private static final String TAG = "DriverApp";
    private static final AppLogger INSTANCE = new AppLogger();

    public static AppLogger getInstance() {
        return INSTANCE;
    }

    /** The logger, as some callers reach it. */
    public static AppLogger log() {
        return INSTANCE;
    }

    public void info(String msg) {
        Log.i(TAG, msg);
    }

    public void info(String tag, String msg) {
        // Info level, so these lines still appear where debug lines from log are filtered out.
        Log.i(TAG, tag + " " + msg);
    }

    public void log(String msg) {
        Log.d(TAG, msg);
    }

    public void log(String tag, String msg) {
        Log.d(TAG, tag + " " + msg);
    }

    public void error(String tag, String msg) {
        Log.e(TAG, tag + " " + msg);
    }

    /**
     * A call with two strings and no throwable goes to error(tag, msg); this overload treats its
     * first argument as the message and adds no prefix.
     */
    public void error(String msg, Throwable e) {
        Log.e(TAG, msg, e);
    }

    public void error(String tag, String msg, Throwable e) {
        Log.e(TAG, tag + " " + msg, e);
    }
}
