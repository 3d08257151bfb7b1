/*
 * A single eager instance holds the context. getContext returns null until init has run.
 */
package com.didichuxing.tracklib;

import android.content.Context;

import com.didichuxing.tracklib.flags.DebugAssert;

/**
 * The tracker; init gives it the app's context and reads whether the app is debuggable.
 */
public class SecurityTracker {

    private static final SecurityTracker INSTANCE = new SecurityTracker();

    private Context context;

    public static SecurityTracker getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        // Keeping the application context rather than the one passed in avoids holding an Activity
        // for the process's lifetime.
        this.context = context.getApplicationContext();
        DebugAssert.initDebuggable(context);
    }

    public Context getContext() {
        return context;
    }
}
