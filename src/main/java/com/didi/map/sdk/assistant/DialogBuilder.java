/*
 * Fluent builder that collects an optional content view and dismiss listener, then build creates
 * an AssistantDialog for a given context. Each setter returns this so calls chain after create().
 * Each build call makes a new dialog from the current settings.
 */
package com.didi.map.sdk.assistant;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * dialog构造器
 *
 */
public class DialogBuilder {
    private View contentView;
    private DialogInterface.OnDismissListener dismissListener;

    public static DialogBuilder create() {
        return new DialogBuilder();
    }

    public DialogBuilder setContentView(View view) {
        this.contentView = view;
        return this;
    }

    public DialogBuilder setOnDismissListener(DialogInterface.OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
        return this;
    }

    /**
     * Unset parts are skipped, so the dialog keeps its own default content and gets no dismiss
     * listener from here.
     */
    public AssistantDialog build(Context context) {
        AssistantDialog dialog = new AssistantDialog(context);
        if (contentView != null) {
            dialog.setContentView(contentView);
        }
        if (dismissListener != null) {
            dialog.setOnDismissListener(dismissListener);
        }
        return dialog;
    }
}
