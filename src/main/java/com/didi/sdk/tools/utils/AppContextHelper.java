/*
 * Reads an activity's window flags, null-safe.
 */
package com.didi.sdk.tools.utils;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

/** Facts about the app's activities. */
public final class AppContextHelper {

    private AppContextHelper() {
    }

    /** Whether the activity's window hides the status bar. */
    public static boolean isFullScreenActivity(Activity activity) {
        Window window = activity == null ? null : activity.getWindow();
        // Masks the window's flags with FLAG_FULLSCREEN. A null activity or window gives false,
        // and fullscreen set any other way isn't detected.
        return window != null && (window.getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0;
    }
}
