package com.didichuxing.security.safecollector;

import android.content.Context;
import android.os.Build;

/** Stand-in for the security SDK's device-info collector (outside SDK): the facts come from Android itself. */
public final class SafeCollector {

    private SafeCollector() {
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }
}
