package com.didi.unifylogin.utils;

import android.util.Log;

/** Stand-in for the sign-in SDK's utilities (outside SDK: sign-in, not rebuilt). */
public final class LoginUtils {

    private LoginUtils() {
    }

    /** The stand-in keeps no licence cache, so there is nothing to clear. */
    public static void clearCache() {
        Log.i("LoginUtils", "no licence cache to clear");
    }
}
