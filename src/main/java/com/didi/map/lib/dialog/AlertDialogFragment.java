/*
 * Shows a two-button alert whose texts, click handlers, dismiss handler and outside-touch
 * behaviour come from a Builder handed to newInstance. The builder sits only in a field, so
 * onCreateDialog, onCreateView and onDismiss each check it before use. onCreateDialog applies
 * cancelable, onCreateView fills the inflated layout and wires the buttons, and onStart sizes and
 * dims the window. Button clicks hand this fragment and the tapped view back to the caller, who
 * decides whether to dismiss.
 */
package com.didi.map.lib.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.didi.map.lib.R;

public class AlertDialogFragment extends DialogFragment {

    /**
     * Null on an instance the system recreated; onCreateView then closes the dialog.
     */
    private Builder builder;

    private View rootView;
    private TextView titleView;
    private TextView contentView;
    private TextView descView;
    private TextView cancelView;
    private TextView confirmView;

    /**
     * Fragments need a no-argument constructor for recreation; callers use newInstance so a
     * builder is set.
     */
    public AlertDialogFragment() {
        // 默认构造函数
    }

    /**
     * The builder must be non-null. It is not saved, so a dialog that the system recreates has
     * none and closes itself.
     */
    public static AlertDialogFragment newInstance(Builder builder) {
        AlertDialogFragment dialog = new AlertDialogFragment();
        dialog.builder = builder;
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the library dialog theme here because setStyle must run before onCreateDialog
        // builds the dialog.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.MapPublicLibAlertDialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window == null) {
            return;
        }
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Clears the default window background so only the inflated view draws.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Width is 71.2% of the display width, e.g. a 1080 px screen gives (int) 768.96 = 768 px;
        // height follows the content.
        window.setLayout((int) (metrics.widthPixels * 0.712), WindowManager.LayoutParams.WRAP_CONTENT);
        WindowManager.LayoutParams windowParams = window.getAttributes();
        // Dims the activity behind to 40%; the flag is OR-ed in so other window flags stay set.
        windowParams.dimAmount = 0.4f;
        windowParams.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(windowParams);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Nothing to show without a builder, so the dialog closes itself; the state-loss variant
        // avoids an exception if state is already saved.
        if (builder == null) {
            dismissAllowingStateLoss();
            return null;
        }
        rootView = inflater.inflate(R.layout.map_publib_permission_dialog_view, container, false);
        titleView = rootView.findViewById(R.id.title);
        // Bold comes from the paint's fake-bold flag, not from a bold typeface.
        titleView.getPaint().setFakeBoldText(true);
        contentView = rootView.findViewById(R.id.content);
        descView = rootView.findViewById(R.id.desc);
        cancelView = rootView.findViewById(R.id.cancel);
        confirmView = rootView.findViewById(R.id.confirm);

        // Each text is set only when non-null and non-empty, otherwise the layout's own text
        // stays.
        if (!TextUtils.isEmpty(builder.titleText)) {
            titleView.setText(builder.titleText);
        }

        if (!TextUtils.isEmpty(builder.contentText)) {
            contentView.setText(builder.contentText);
        }

        if (!TextUtils.isEmpty(builder.descText)) {
            descView.setText(builder.descText);
        }

        if (!TextUtils.isEmpty(builder.cancelText)) {
            cancelView.setText(builder.cancelText);
        }

        if (!TextUtils.isEmpty(builder.confirmText)) {
            confirmView.setText(builder.confirmText);
        }

        // Without a listener this code attaches no handler, and a tap does not close the dialog
        // here.
        if (builder.cancelListener != null) {
            cancelView.setOnClickListener(view -> {
                onCancelClick(view);
            });
        }

        if (builder.confirmListener != null) {
            confirmView.setOnClickListener(view -> {
                onConfirmClick(view);
            });
        }

        return rootView;
    }

    /**
     * Only forwards the fragment and view; the listener must dismiss the dialog itself if wanted.
     */
    private void onCancelClick(View view) {
        builder.cancelListener.onClick(this, view);
    }

    private void onConfirmClick(View view) {
        builder.confirmListener.onClick(this, view);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // super runs first; the builder guard covers a recreated instance.
        if (builder != null && builder.dismissListener != null) {
            builder.dismissListener.onDismiss(dialog);
        }
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Affects only taps outside the window; back-key cancelling stays at the Dialog default.
        if (builder != null) {
            dialog.setCanceledOnTouchOutside(builder.cancelable);
        }
        return dialog;
    }

    /**
     * Gets the fragment so the handler can dismiss it, plus the tapped view.
     */
    public interface ButtonClickListener {
        void onClick(DialogFragment dialog, View view);
    }

    /**
     * Plain holder with public fields; onCreateView reads them once, so later changes do not reach
     * a shown dialog.
     */
    public static class Builder {
        public String titleText;
        public String contentText;
        public String descText;
        public String cancelText;
        public String confirmText;
        public ButtonClickListener cancelListener;
        public ButtonClickListener confirmListener;
        /**
         * Defaults to true, so outside taps close the dialog unless set to false.
         */
        public boolean cancelable = true;
        public DialogInterface.OnDismissListener dismissListener;
    }
}
