/*
 * Declares the mode-settings service contract, marked with ServiceInterface so that
 * ModeSettingsProxy can obtain an implementation through ServiceLoader. Callers register
 * ModeChangeCallback or StringCallback listeners and read the current state through StateInfo.
 */
package com.didi.sdk.business.core.modesettings.api;

import android.app.Activity;

import com.didi.sdk.business.api.BusinessApi;
import com.didichuxing.foundation.services.annotation.ServiceInterface;

import java.util.ArrayList;

@ServiceInterface
public interface ModeSettings {
    void refreshMode();
    boolean hasCallbacks();
    void clearCallbacks();
    void onDestroy();

    String getModeName();

    void setMode(int mode);

    StateInfo getModeState();

    boolean isModeActive();

    BusinessApi.ModeConfig getModeConfig();
    ArrayList<StringCallback> getPendingCallbacks();

    /**
     * This overload takes a notifyNow flag alongside the callback, whereas the StringCallback
     * overload below has no flag and has a matching unregister call.
     */
    void registerCallback(ModeChangeCallback callback, boolean notifyNow);

    void registerCallback(StringCallback callback);

    void unregisterCallback(StringCallback callback);

    void attachActivity(Activity activity);

    void attachActivity(Activity activity, int mode);

    public interface StringCallback {
        void onResult(String jsonData);
    }

    public interface ModeChangeCallback {

        void onModeChanged();

        void onModeChanged(int stateCode, String stateDescription);

    }

    public interface StateInfo {
        int DEFAULT_STATE = 1;

        void reset();

        int getType();

        String getDescription();

        int getState();

        int getMode();
    }
}
