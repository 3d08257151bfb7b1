/*
 * Checks that resuming the broad-order Page activity refreshes the location report, while a plain
 * Activity does not. The refresh is counted through the log line LocationReportManager writes when
 * it has no location to send.
 */
package com.didi.sdk.business.core.broadorder.api;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.peltelin.driver.app.DriverApplicationDelegateTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class BroadOrderPageResumeTest {

    /** A page of the broad-order module. */
    public static class Page extends Activity {
    }

    /**
     * Counts matching lines across all captured logs, so the count only grows during a test.
     */
    private static long reports() {
        return ShadowLog.getLogs().stream().filter(l -> "LocationReportManager no location to report".equals(l.msg)).count();
    }

    @Test
    public void resumingABroadOrderPageRefreshesTheLocationReport() {
        // Waits for the application start task to finish before any activity is built.
        DriverApplicationDelegateTest.awaitStartTask();
        Robolectric.buildActivity(Page.class).setup();
        assertEquals(1, reports());
        // The count stays at 1, so resuming a plain Activity adds no report.
        Robolectric.buildActivity(Activity.class).setup();
        assertEquals(1, reports());
    }
}
