/*
 * Checks that CrashDetectStrategy treats an app_launch_flag of 1 in the mait_sdk preferences as a
 * crash of the last session. The flag turns to 2, and the crash report clears, only once every
 * created activity has been destroyed.
 */
package com.didi.mait.sdk.host.lifecycle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class CrashDetectStrategyTest {

    @Test
    public void aRunningFlagFromTheLastSessionMeansACrashUntilTheActivitiesEndCleanly() {
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = app.getSharedPreferences("mait_sdk", Context.MODE_PRIVATE);
        // With no stored flag, the default gives no crash.
        assertFalse(new CrashDetectStrategy(app).isLastCrashed());

        prefs.edit().putInt("app_launch_flag", 1).commit();
        CrashDetectStrategy strategy = new CrashDetectStrategy(app);
        assertTrue(strategy.isLastCrashed());

        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).create();
        ActivityController<Activity> second = Robolectric.buildActivity(Activity.class).create();
        assertEquals(1, prefs.getInt("app_launch_flag", 0));
        first.destroy();
        // The flag stays 1 while the second activity is alive. isLastCrashed changes after
        // construction, on the next lines, so it follows the current state rather than a value
        // read once.
        assertEquals(1, prefs.getInt("app_launch_flag", 0));
        assertTrue(strategy.isLastCrashed());
        second.destroy();
        assertEquals(2, prefs.getInt("app_launch_flag", 0));
        assertFalse(strategy.isLastCrashed());
    }
}
