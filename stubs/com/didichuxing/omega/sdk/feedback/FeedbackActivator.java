package com.didichuxing.omega.sdk.feedback;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the analytics SDK's feedback starter (outside SDK; no menu server here): loading the dynamic
 * menu puts the one local feedback item into the menu state.
 */
public final class FeedbackActivator {

    private FeedbackActivator() {
    }

    public static void loadDynamicMenu(Context context) {
        Log.i("FeedbackActivator", "load dynamic menu, context=" + context);
        FloatingViewState.getInstance().addDynamicMenuItem("feedback");
    }
}
