package com.didichuxing.security.safecollector;

import android.content.Context;

/**
 * Stand-in for the security SDK's app-info collector (outside SDK): the app's facts as Android gives them.
 */
public final class AppInfoCollector {

    private AppInfoCollector() {
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }
}
