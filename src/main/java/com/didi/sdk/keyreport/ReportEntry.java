/*
 * Closes its dialog only for the owning activity.
 */
package com.didi.sdk.keyreport;

import android.app.Activity;
import android.app.Dialog;

/**
 * The report entry shown on an activity; dismiss closes it there.
 */
public class ReportEntry {

    private final Dialog dialog;

    public ReportEntry(Dialog dialog) {
        this.dialog = dialog;
    }

    public void dismiss(Activity activity) {
        // The owner is compared by reference; a dialog with no owner is closed only when activity
        // is null too.
        if (dialog.getOwnerActivity() == activity && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
