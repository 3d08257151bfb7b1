/*
 * Both methods show the same short toast, and show only forwards to showToast. An id that names no
 * string resource makes Toast throw.
 */
package com.didi.sdk.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows short toasts from string resources.
 */
public class ToastHelper {

    public static void showToast(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

    public static void show(Context context, int resId) {
        showToast(context, resId);
    }
}
