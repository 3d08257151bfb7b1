/*
 * Checks how LocationReportTrackUtil throttles location-report error events and how
 * LocationReportManager drives its error counter. Errors are counted, one tech_loc_report_fail
 * event is sent each time the count reaches the toggle's loc_report_err_count_down, and counting
 * then starts over. The second test runs real reports against a MockWebServer. Reports finish on
 * another thread, so the test polls the private counter by reflection.
 */
package com.didi.sdk.business.core.locationreport.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.didi.sdk.business.core.locationreport.api.LocationReportManager;
import com.didi.sdk.foundation.net.NetManager;
import com.didichuxing.apollo.sdk.Apollo;
import com.didichuxing.omega.sdk.common.record.Event;
import com.didichuxing.omega.sdk.init.OmegaSDK;
import com.peltelin.driver.app.DriverApplicationDelegateTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class LocationReportTrackUtilTest {

    /**
     * Keeps only failure events, so other events tracked during a report do not change the counts.
     */
    private static List<Event> failEvents() {
        return OmegaSDK.getTrackedEvents().stream()
                .filter(e -> e.getEventId().equals("tech_loc_report_fail")).collect(Collectors.toList());
    }

    /**
     * Passes 1, 2, … as the error type, so a tracked event's err_type shows which call reached the
     * threshold.
     */
    private static void errors(int count) {
        for (int i = 1; i <= count; i++) {
            LocationReportTrackUtil.trackLocReportErr(i);
        }
    }

    @Test
    public void everyThirdErrorIsTrackedWhileTheToggleIsOn() {
        LocationReportTrackUtil.resetLocReportErrCount();
        OmegaSDK.clearTrackedEvents();
        // A threshold of 3 means the third error sends the event.
        Apollo.setToggle("kfdriver_mixing_err_report", true, Collections.singletonMap("loc_report_err_count_down", 3));
        errors(3);
        assertEquals(1, failEvents().size());
        // The event carries the err_type of the call that reached the threshold, here the third,
        // which passed 3.
        assertEquals(3, failEvents().get(0).getAllAttrs().get("err_type"));
        errors(2);
        // Without this reset the 2 + 2 calls would reach 3 and send an event early; after it, only
        // the third error that follows does.
        LocationReportTrackUtil.resetLocReportErrCount();
        errors(2);
        assertEquals(1, failEvents().size());
        errors(1);
        assertEquals(2, failEvents().size());

        // With the toggle off no event is sent, even after six errors that would reach the
        // threshold twice.
        Apollo.setToggle("kfdriver_mixing_err_report", false, Collections.singletonMap("loc_report_err_count_down", 3));
        errors(6);
        assertEquals(2, failEvents().size());
    }

    /** The error count that LocationReportTrackUtil keeps, once it reaches the value (or after 5 s). */
    private static int awaitErrorCount(int value) throws Exception {
        Field count = LocationReportTrackUtil.class.getDeclaredField("locUploadErrCount");
        count.setAccessible(true);
        long end = System.currentTimeMillis() + 5_000;
        // Polls every 10 ms while the background report updates the counter; on timeout it returns
        // the value as it stands, so the assert shows the real count.
        while (count.getInt(null) != value && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
        return count.getInt(null);
    }

    @Test
    public void locationReportsCountEmptyAndFailedReportsAndResetOnSuccess() throws Exception {
        // Waits for the application start task before using LocationReportManager.
        DriverApplicationDelegateTest.awaitStartTask();
        LocationReportTrackUtil.resetLocReportErrCount();
        OmegaSDK.clearTrackedEvents();
        // A threshold of 2 makes the second failed report send the event.
        Apollo.setToggle("kfdriver_mixing_err_report", true, Collections.singletonMap("loc_report_err_count_down", 2));
        MockWebServer server = new MockWebServer();
        server.start();
        // Reports go to the local server; the finally block clears this again.
        System.setProperty(NetManager.SERVER_PROPERTY, server.url("/").toString());
        try {
            LocationReportManager reports = LocationReportManager.getInstance();
            reports.refresh();
            // With no location yet, refresh counts one error.
            assertEquals(1, awaitErrorCount(1));
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            fix.setLatitude(30.5);
            fix.setLongitude(114.3);
            fix.setTime(System.currentTimeMillis());
            Application app = RuntimeEnvironment.getApplication();
            // Feeds a GPS fix through Robolectric's LocationManager shadow, and idling the main
            // looper delivers it before the next refresh.
            shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
            shadowOf(Looper.getMainLooper()).idle();
            server.enqueue(new MockResponse().setResponseCode(500));
            reports.refresh();
            // The HTTP 500 is the second error and reaches the threshold of 2, so one event is
            // sent and the count returns to 0.
            assertEquals(0, awaitErrorCount(0));
            assertEquals(1, failEvents().size());
            // That event's err_type is the report-exception code, since the failure that reached
            // the threshold was the request.
            assertEquals(LocationReportTrackUtil.ERR_TYPE_REPORT_EXCEPTION, failEvents().get(0).getAllAttrs().get("err_type"));

            server.enqueue(new MockResponse().setResponseCode(500));
            reports.refresh();
            // Another 500 starts a new count at 1.
            assertEquals(1, awaitErrorCount(1));
            server.enqueue(new MockResponse().setBody("{\"errno\":0}"));
            reports.refresh();
            // A successful report resets the count to 0 without sending an event.
            assertEquals(0, awaitErrorCount(0));
        } finally {
            // Restores the toggle and the server property even when an assert fails, so later
            // tests start from the default setup.
            Apollo.setToggle("kfdriver_mixing_err_report", false, null);
            System.clearProperty(NetManager.SERVER_PROPERTY);
            server.shutdown();
        }
    }
}
