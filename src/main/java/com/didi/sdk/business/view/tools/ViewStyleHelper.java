/*
 * Holds static styling helpers for dialog views; it keeps no state.
 */
package com.didi.sdk.business.view.tools;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.widget.TextView;

/** Styles shared by the dialogs' views. */
public class ViewStyleHelper {

    /** Gives a button its background, bold or normal text, and at most maxLines lines (ellipsized). */
    public static void applyButtonStyle(TextView button, int backgroundRes, boolean bold, int maxLines) {
        // A missing button is skipped, so callers may pass a getter's null result straight in.
        if (button == null) {
            return;
        }
        button.setBackgroundResource(backgroundRes);
        button.setTypeface(Typeface.DEFAULT, bold ? Typeface.BOLD : Typeface.NORMAL);
        button.setMaxLines(maxLines);
        // With END, text cut off at maxLines gets an ellipsis at the end of its last shown line.
        button.setEllipsize(TextUtils.TruncateAt.END);
    }
}
