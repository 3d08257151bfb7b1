/*
 * Builds a ProgressDialog but does not show it, so the caller must call show().
 */
package com.didi.sdk.tools.widgets.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;

/** The app's plain dialogs. */
public class WidgetDialogs {

    /** A loading dialog with the message. */
    @SuppressWarnings("deprecation")
    public static Dialog createDialog(Activity activity, String message, boolean cancelable) {
        // ProgressDialog is deprecated, which is why the method suppresses the warning.
        ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setMessage(message);
        dialog.setCancelable(cancelable);
        return dialog;
    }
}
