/*
 * Hands out the app context by forwarding to AppContextKt.getAppContext on each call; the class
 * can't be instantiated.
 */
package com.didi.sdk.foundation.tools;

import android.content.Context;

import com.didi.sdk.tools.utils.appcontext.AppContextKt;

/** What the tools need from the app: its context, set up at the app's start. */
public final class SpiDepsApi {

    private SpiDepsApi() {
    }

    public static Context getAppContext() {
        return AppContextKt.getAppContext();
    }
}
