/*
 * Checks DefaultMandatoryUpgradeProcessor.process. For any code it returns true, starts the
 * launcher StartActivity with a cleared task and kills the process. Only for code 1 does it first
 * store the version under mandatory_upgrade_version in the mait_sdk preferences.
 */
package com.didi.mait.sdk.host.upgrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Process;

import com.didi.sdk.business.core.home.HHHomeFragment;
import com.peltelin.driver.app.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class DefaultMandatoryUpgradeProcessorTest {

    @Test
    public void recordsCodeOneAndAlwaysRelaunchesTheApp() {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName launcher = new ComponentName(app, StartActivity.class);
        SharedPreferences prefs = app.getSharedPreferences("mait_sdk", Context.MODE_PRIVATE);
        DefaultMandatoryUpgradeProcessor processor = new DefaultMandatoryUpgradeProcessor();

        assertTrue(processor.process("2.0", 2));
        // Code 2 stores nothing, so the key stays unset.
        assertNull(prefs.getString("mandatory_upgrade_version", null));
        Intent restart = shadowOf(app).getNextStartedActivity();
        assertEquals(launcher, restart.getComponent());
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // Robolectric's ShadowProcess records the kill instead of ending the test process.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        // Starting the restart intent's activity puts HHHomeFragment in the content frame, so the
        // relaunch lands on the home page.
        StartActivity page = Robolectric.buildActivity(StartActivity.class, restart).setup().get();
        assertTrue(page.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof HHHomeFragment);

        assertTrue(processor.process("3.0", 1));
        assertEquals("3.0", prefs.getString("mandatory_upgrade_version", null));
        // The first intent was already taken from the queue, so this one comes from the second
        // process call.
        assertEquals(launcher, shadowOf(app).getNextStartedActivity().getComponent());
    }
}
