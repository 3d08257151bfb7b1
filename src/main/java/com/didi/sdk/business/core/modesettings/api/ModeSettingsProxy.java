package com.didi.sdk.business.core.modesettings.api;

import android.app.Activity;

import com.didi.sdk.business.api.BusinessApi;
import com.didichuxing.foundation.services.ServiceLoader;

import java.util.ArrayList;

/**
 * Every method reads the delegate and does nothing when it is null: void calls are dropped, object
 * getters return null and boolean queries return false.
 */
public final class ModeSettingsProxy implements ModeSettings {

    private final ModeSettings delegate;
    private ModeSettingsProxy() {
        // Resolved once, when the holder class first initializes; because delegate is final, an
        // implementation that becomes available later is never used.
        this.delegate = ServiceLoader.load(ModeSettings.class)
                .get();
    }

    public static final ModeSettingsProxy getInstance() {
        // The JVM initializes InstanceHolder on the first call, lazily and thread-safely, so no
        // locking is needed.
        return InstanceHolder.INSTANCE;
    }

    @Override
    public final StateInfo getModeState() {
        ModeSettings modeSettings = this.delegate;
        // Null when no delegate exists; callers must not dereference the state unchecked.
        return modeSettings != null ? modeSettings.getModeState() : null;
    }

    @Override
    public final boolean isModeActive() {
        ModeSettings modeSettings = this.delegate;
        // Returns false both when the mode is inactive and when no delegate was loaded.
        return modeSettings != null && modeSettings.isModeActive();
    }

    @Override
    public final void refreshMode() {
        ModeSettings modeSettings = this.delegate;
        if (modeSettings != null) {
            modeSettings.refreshMode();
        }
    }

    @Override
    public final void registerCallback(ModeChangeCallback callback, boolean notifyNow) {
        ModeSettings modeSettings = this.delegate;
        if (modeSettings != null) {
            modeSettings.registerCallback(callback, notifyNow);
        }
    }

    @Override public final boolean hasCallbacks() {
        ModeSettings modeSettings = this.delegate;
        return modeSettings != null && modeSettings.hasCallbacks();
    }


    @Override public final void clearCallbacks() {
        ModeSettings modeSettings = this.delegate;
        if (modeSettings != null) {
            modeSettings.clearCallbacks();
        }
    }

    @Override public final void attachActivity(Activity activity) {
        ModeSettings modeSettings = this.delegate;
        if (modeSettings != null) {
            modeSettings.attachActivity(activity);
        }
    }

    @Override public final void onDestroy() {
        ModeSettings modeSettings = this.delegate;
        if (modeSettings != null) {
            modeSettings.onDestroy();
        }
    }

    @Override
    public final void attachActivity(Activity activity, int mode) {
        ModeSettings modeSettings = this.delegate;
        if (modeSettings != null) {
            modeSettings.attachActivity(activity, mode);
        }
    }

    @Override
    public final void setMode(int mode) {
        ModeSettings modeSettings = this.delegate;
        if (modeSettings != null) {
            modeSettings.setMode(mode);
        }
    }

    @Override
    public final String getModeName() {
        ModeSettings  modeSettings = this.delegate;
        return modeSettings != null ? modeSettings.getModeName() : null;
    }

    @Override
    public final BusinessApi.ModeConfig getModeConfig() {
        ModeSettings  modeSettings = this.delegate;
        return modeSettings != null ? modeSettings.getModeConfig() : null;
    }

    @Override
    public final void registerCallback(StringCallback callback) {
        ModeSettings  modeSettings = this.delegate;
        if (modeSettings != null) {
            modeSettings.registerCallback(callback);
        }
    }

    @Override
    public final void unregisterCallback(StringCallback callback) {
        ModeSettings  modeSettings = this.delegate;
        if (modeSettings != null) {
            modeSettings.unregisterCallback(callback);
        }
    }

    @Override
    public final ArrayList<StringCallback> getPendingCallbacks() {
        ModeSettings  modeSettings = this.delegate;
        // Returns null, not an empty list, when no delegate exists.
        return modeSettings != null ? modeSettings.getPendingCallbacks() : null;
    }

    private static final class InstanceHolder {
        static final ModeSettingsProxy INSTANCE = new ModeSettingsProxy();
    }
}
