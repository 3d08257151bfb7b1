/*
 * Gives the SDK its Context by reading the application context from ContextProviderService on
 * every call.
 */
package com.didi.mait.sdk;

import android.content.Context;

import com.didi.sdk.business.api.ContextProviderService;

/**
 * The SDK's entry; its context is the app's, handed in at the app's start.
 */
public class Mait {

    public static Context getContext() {
        return ContextProviderService.getInstance().getAppContext();
    }
}
