package com.didichuxing.omega.sdk.uicomponents.floatingview;

import android.util.Log;

/** Stand-in for the analytics SDK's floating feedback button (outside SDK): no button is drawn here. */
public final class FloatingViewApi {

    private FloatingViewApi() {
    }

    public static void uninit() {
        Log.i("FloatingViewApi", "uninit");
    }
}
