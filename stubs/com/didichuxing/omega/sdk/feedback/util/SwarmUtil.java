package com.didichuxing.omega.sdk.feedback.util;

import android.app.Application;

/**
 * Stand-in for the analytics SDK's feedback helper (outside SDK): the running Application, read from the
 * platform once and kept.
 */
public final class SwarmUtil {

    private static Application application;

    private SwarmUtil() {
    }

    public static Application getApplication() {
        if (application == null) {
            try {
                application = (Application) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException e) {
                return null;
            }
        }
        return application;
    }
}
