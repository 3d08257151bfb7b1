/*
 * Null-safe check that an activity is finishing or destroyed.
 */
package com.didi.sdk.tools.utils;

import android.app.Activity;

/** Activity checks. */
public class ActivityUtils {

    /** True for no activity, or one that is finishing or gone. */
    public static boolean isActivityFinished(Activity activity) {
        // The null check comes first, so a null activity never reaches isFinishing.
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }
}
