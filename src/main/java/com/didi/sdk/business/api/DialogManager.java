/*
 * Resolves a DialogInfo's style to a DialogFactory from the service loader, has it build a
 * DialogFragment and shows that on the given FragmentActivity's support fragment manager. Each
 * failure is logged and answered with null. Nothing is cached, so the loader is asked again on
 * each call.
 */
package com.didi.sdk.business.api;

import android.content.Context;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.didichuxing.foundation.spi.ServiceLoader;

/** Shows a DialogInfo with the registered DialogFactory that its style names. */
public class DialogManager {

    private static final String TAG = "DialogManager";
    private static final DialogManager INSTANCE = new DialogManager();

    public static DialogManager getInstance() {
        return INSTANCE;
    }

    /** Shows the dialog on the activity; null when the context is no FragmentActivity or no factory fits. */
    public DialogFragment showDialog(Context context, DialogServiceProvider.DialogInfo dialogInfo) {
        if (!(context instanceof FragmentActivity) || dialogInfo == null) {
            AppLogger.getInstance().error(TAG, "no FragmentActivity or no dialog info");
            return null;
        }
        DialogServiceProvider.DialogFactory factory = findFactory(dialogInfo.style);
        if (factory == null) {
            AppLogger.getInstance().error(TAG, "no dialog factory for " + dialogInfo.style);
            return null;
        }
        DialogFragment fragment = factory.create(dialogInfo);
        // Every dialog shown here uses the same fragment tag, "DialogManager".
        fragment.show(((FragmentActivity) context).getSupportFragmentManager(), TAG);
        return fragment;
    }

    private DialogServiceProvider.DialogFactory findFactory(String style) {
        ServiceLoader<DialogServiceProvider.DialogFactory> loader = ServiceLoader.load(DialogServiceProvider.DialogFactory.class);
        if (style == null) {
            return loader.get();
        }
        // Compares the style exactly, case included, with each factory's simple class name; the
        // first match in loader order wins, and factories with the same simple name in different
        // packages cannot be told apart.
        for (DialogServiceProvider.DialogFactory factory : loader) {
            if (factory.getClass().getSimpleName().equals(style)) {
                return factory;
            }
        }
        return null;
    }
}
