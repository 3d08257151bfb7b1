/*
 * Runs checks that only take effect in debuggable builds: when a condition fails, assertTrue
 * throws an AssertionError and assertTrueWithToast shows a short toast. The debuggable flag starts
 * false and is set by initDebuggable, so both checks do nothing before that call and in release
 * builds.
 */
package com.didichuxing.tracklib.flags;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.widget.Toast;

import com.didichuxing.tracklib.SecurityTracker;

public class DebugAssert {
    private static boolean debuggable = false;

    public static void initDebuggable(Context context) {
        try {
            debuggable = context.getApplicationInfo() != null &&
                    (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Throwable throwable) {
            // ignored
        }
    }

    public static void assertTrue(boolean condition, String msg) {
        if (debuggable && !condition) {
            throw new AssertionError(msg);
        }
    }

    public static void assertTrueWithToast(boolean condition, String msg) {
        // Shows a toast only when the tracker holds a context; this variant never throws.
        if (debuggable && !condition && SecurityTracker.getInstance().getContext() != null) {
            Toast.makeText(SecurityTracker.getInstance().getContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }
}
