/*
 * Forwards every ModeSettings call to one implementation that ServiceLoader supplies, so callers
 * can share a single instance without depending on the implementing class. The delegate is looked
 * up once, when getInstance first triggers creation, and is never replaced afterwards. Each method
 * checks it for null: void methods then do nothing, boolean methods return false and the rest
 * return null, so callers must handle null results.
 */
package com.didi.sdk.business.core.modesettings.api;

import android.app.Activity;

import com.didi.sdk.business.api.BusinessApi;
import com.didichuxing.foundation.services.ServiceLoader;

import java.util.ArrayList;

public final class ModeSettingsProxy implements ModeSettings {

    private final ModeSettings delegate;
    private ModeSettingsProxy() {
        this.delegate = ServiceLoader.load(ModeSettings.class)
                .get();
    }

    /**
     * The JVM initializes InstanceHolder on first access here, so the proxy and its delegate
     * lookup are created lazily and only once, even under concurrent first calls.
     */
    public static final ModeSettingsProxy getInstance() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public final StateInfo getModeState() {
        return delegate != null ? delegate.getModeState() : null;
    }

    @Override
    public final boolean isModeActive() {
        // The short-circuit && makes a missing delegate read as inactive instead of throwing.
        return delegate != null && delegate.isModeActive();
    }

    @Override
    public final void refreshMode() {
        if (delegate != null) {
            delegate.refreshMode();
        }
    }

    @Override
    public final void registerCallback(ModeChangeCallback callback, boolean notifyNow) {
        if (delegate != null) {
            delegate.registerCallback(callback, notifyNow);
        }
    }

    @Override public final boolean hasCallbacks() {
        return delegate != null && delegate.hasCallbacks();
    }


    @Override public final void clearCallbacks() {
        if (delegate != null) {
            delegate.clearCallbacks();
        }
    }

    @Override public final void attachActivity(Activity activity) {
        if (delegate != null) {
            delegate.attachActivity(activity);
        }
    }

    @Override public final void onDestroy() {
        if (delegate != null) {
            delegate.onDestroy();
        }
    }

    @Override
    public final void attachActivity(Activity activity, int mode) {
        if (delegate != null) {
            delegate.attachActivity(activity, mode);
        }
    }

    @Override
    public final void setMode(int mode) {
        if (delegate != null) {
            delegate.setMode(mode);
        }
    }

    @Override
    public final String getModeName() {
        return delegate != null ? delegate.getModeName() : null;
    }

    @Override
    public final BusinessApi.ModeConfig getModeConfig() {
        return delegate != null ? delegate.getModeConfig() : null;
    }

    @Override
    public final void registerCallback(StringCallback callback) {
        if (delegate != null) {
            delegate.registerCallback(callback);
        }
    }

    @Override
    public final void unregisterCallback(StringCallback callback) {
        if (delegate != null) {
            delegate.unregisterCallback(callback);
        }
    }

    @Override
    public final ArrayList<StringCallback> getPendingCallbacks() {
        // Returns null, not an empty list, when no delegate was loaded.
        return delegate != null ? delegate.getPendingCallbacks() : null;
    }

    private static final class InstanceHolder {
        static final ModeSettingsProxy INSTANCE = new ModeSettingsProxy();
    }
}
