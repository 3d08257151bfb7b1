/*
 * Answers whether RECORD_AUDIO is granted, reading the app context from ContextProviderService on
 * every call.
 */
package com.didi.sdk.foundation.tools;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.didi.sdk.business.api.ContextProviderService;

/** Permission checks. */
public class PermissionUtils {

    /** Whether the app may record audio, which a call needs. */
    public static boolean hasPermission() {
        Context context = ContextProviderService.getInstance().getAppContext();
        // A null context gives false instead of a NullPointerException.
        return context != null && ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO)
                == PackageManager.PERMISSION_GRANTED;
    }
}
