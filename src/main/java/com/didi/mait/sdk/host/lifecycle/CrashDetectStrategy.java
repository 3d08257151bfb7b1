/*
 * Decides once, at construction, whether the previous session crashed by reading a flag persisted
 * in shared preferences. After that it keeps the flag current by counting live activities through
 * lifecycle callbacks.
 */
package com.didi.mait.sdk.host.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.didi.mait.sdk.util.Logger;

/**
 * Stores a launch flag that is set to running when the first activity is created and to stopped
 * when the last activity is destroyed. A running flag found at startup means the previous
 * session did not end normally.
 */
public class CrashDetectStrategy implements CrashChecker {
    private static final String TAG = "CrashDetectStrategy";

    private static final String PREFS_NAME = "mait_sdk";
    private static final String LAUNCH_FLAG_KEY = "app_launch_flag";
    private static final int STATE_RUNNING = 0x1;
    private static final int STATE_STOPPED = 0x2;

    /**
     * Counts activities created and not yet destroyed after the callbacks were registered. Only
     * activities created after construction are counted.
     */
    private int activeActivityCount = 0 ;
    private SharedPreferences prefs;
    private boolean lastCrashed;

    public CrashDetectStrategy(Application application) {
        this.prefs = application.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // Read before the callbacks below can overwrite the flag. A missing key defaults to
        // STATE_STOPPED, so a first launch reports no crash.
        lastCrashed = getLaunchState() == STATE_RUNNING;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Only the first activity of a session writes the running flag, so a process that
                // dies early leaves the flag set for the next launch.
                if (activeActivityCount == 0) {
                    setLaunchState(STATE_RUNNING);
                }
                activeActivityCount += 1;
            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Only the drop from 1 to 0 marks a clean stop. With two activities open,
                // destroying one leaves the count at 1 and the flag still running.
                activeActivityCount -= 1;
                if (activeActivityCount == 0) {
                    setLaunchState(STATE_STOPPED);
                    lastCrashed = false;
                }
            }
        });
    }

    private void setLaunchState(int state) {
        try {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt(LAUNCH_FLAG_KEY, state);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private int getLaunchState() {
        // If the read throws, this falls back to STATE_STOPPED, so an unreadable flag counts as a
        // normal exit.
        int state = STATE_STOPPED;
        try {
            state = prefs.getInt(LAUNCH_FLAG_KEY, STATE_STOPPED);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return state;
    }

    @Override
    public boolean isLastCrashed() {
        Logger.d(TAG, "#### isLastCrashed: " + lastCrashed);
        return lastCrashed;
    }

}
