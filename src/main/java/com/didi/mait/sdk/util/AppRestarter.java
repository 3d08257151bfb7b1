/*
 * Relaunches the app by starting its launch intent and then killing the current process.
 */
package com.didi.mait.sdk.util;

import android.content.Context;
import android.content.Intent;
import android.os.Process;

/**
 * Starts the app's launcher activity in a new task, then ends this process.
 */
public class AppRestarter {
    private static final String TAG = "AppRestarter";

    public static void restart(Context context) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // An app with no launcher activity gets null here, so restart returns and the process
        // keeps running.
        if (intent == null) {
            Logger.d(TAG, "no launch activity, no restart");
            return;
        }
        // NEW_TASK lets a non-activity context start the intent, and CLEAR_TASK drops the old
        // task's activities so the launcher activity starts fresh.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        // The kill follows startActivity at once, so no caller code after restart runs.
        Process.killProcess(Process.myPid());
    }
}
