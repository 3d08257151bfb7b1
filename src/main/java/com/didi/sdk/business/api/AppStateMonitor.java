/*
 * Tracks foreground and background by counting started activities on the application that
 * ContextProviderService holds, and tells one listener of each change. The count lives in the
 * callbacks object that init registers.
 */
package com.didi.sdk.business.api;

import android.app.Activity;
import android.app.Application;

import com.peltelin.driver.util.ActivityLifecycleAdapter;

/**
 * Watches whether the app is in front: the listener hears {@link #FOREGROUND} when the first activity starts
 * and {@link #BACKGROUND} when the last one stops.
 */
public class AppStateMonitor {

    public static final int FOREGROUND = 1;
    public static final int BACKGROUND = 2;

    private static final AppStateMonitor INSTANCE = new AppStateMonitor();

    private volatile StateListener listener;

    public static AppStateMonitor getInstance() {
        return INSTANCE;
    }

    /** Watches the app that ContextProviderService holds; the listener replaces any earlier one. */
    public void init(StateListener listener) {
        this.listener = listener;
        AppLogger.getInstance().info("AppStateMonitor", "watching");
        // The cast needs ContextProviderService to hold the Application itself, so init must run
        // after the context is set.
        Application app = (Application) ContextProviderService.getInstance().getAppContext();
        // Each init registers another callbacks object, so after two inits every change reaches
        // the latest listener twice.
        app.registerActivityLifecycleCallbacks(new ActivityLifecycleAdapter() {
            private int started;

            @Override
            public void onActivityStarted(Activity activity) {
                // The count goes from 0 to 1 only on the first start, so foreground is reported
                // once. Moving between activities raises it to 2 before it drops back to 1, so
                // nothing is reported.
                if (started++ == 0) {
                    notifyState(FOREGROUND);
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                // The guard stops an unmatched stop, such as one for an activity started before
                // init, from driving the count negative.
                if (started > 0 && --started == 0) {
                    notifyState(BACKGROUND);
                }
            }
        });
    }

    private void notifyState(int state) {
        AppLogger.getInstance().info("AppStateMonitor", "state " + state);
        // Read once into a local, so a concurrent init cannot swap the listener between the null
        // check and the call.
        StateListener current = listener;
        if (current != null) {
            current.onStateChanged(state);
        }
    }

    public interface StateListener {
        void onStateChanged(int state);
    }
}
