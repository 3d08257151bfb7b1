/*
 * Is the single shared place where a pushed call is shown and ended. handleCall gets the config
 * from SmartCallManager and the front activity from ContextProviderService, then adds the
 * factory's view to that activity's content on the UI thread. hangUp reports HANG_UP and takes
 * that view off its parent. busy is set and read by callers, and both handleCall's early exit and
 * hangUp clear it.
 */
package com.didi.sdk.business.core.smartcall.api;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.didi.sdk.business.api.AppLogger;
import com.didi.sdk.business.api.ContextProviderService;
import com.didi.sdk.business.core.smartcall.CallStatus;
import com.didi.sdk.business.core.smartcall.api.model.SecurityCallEntity;

/**
 * Takes a pushed security call: shows the call view that the app's layout factory builds over the page in
 * front, says whether a call is already going on, and ends the call when the driver hangs up.
 */
public class SmartCallBusinessService {

    private static final String TAG = "SmartCallBusinessService";
    private static final SmartCallBusinessService INSTANCE = new SmartCallBusinessService();

    /**
     * Volatile, so a write from one thread is seen by the next read on any other.
     */
    private volatile boolean busy;

    public static SmartCallBusinessService getInstance() {
        return INSTANCE;
    }

    public boolean isBusy() {
        return busy;
    }

    public void setBusy(boolean busy) {
        this.busy = busy;
    }

    /** Shows the call; without a config or a page in front the call is dropped and the service is free again. */
    public void handleCall(SecurityCallEntity entity) {
        SmartCall.Config config = SmartCallManager.getInstance().getConfig();
        Activity activity = ContextProviderService.getInstance().getActivity();
        if (config == null || config.getLayoutFactory() == null || activity == null) {
            AppLogger.getInstance().error(TAG, "cannot show call " + entity.oid());
            busy = false;
            return;
        }
        // The view has to be built and added on the UI thread; the lambda keeps the config and
        // activity that passed the check above.
        activity.runOnUiThread(() -> {
            View view = (View) config.getLayoutFactory().create(entity);
            ((ViewGroup) activity.findViewById(android.R.id.content)).addView(view);
        });
    }

    /** Reports the call's end through the config's uploader, frees the service and removes the call view. */
    public void hangUp(SecurityCallEntity entity, View view) {
        // Needs init to have set a config with an uploader, and the view to still have a parent;
        // the report goes out before the view is removed.
        SmartCallManager.getInstance().getConfig().getStatusUploader().upload(entity.phoneId(), entity.phoneType(),
                CallStatus.Status.HANG_UP.getCode(), entity.oid());
        busy = false;
        ((ViewGroup) view.getParent()).removeView(view);
    }
}
