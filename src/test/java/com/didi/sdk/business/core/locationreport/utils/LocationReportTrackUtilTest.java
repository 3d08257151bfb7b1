package com.didi.sdk.business.core.locationreport.utils;

import static org.junit.Assert.assertEquals;

import com.didichuxing.apollo.sdk.Apollo;
import com.didichuxing.omega.sdk.common.record.Event;
import com.didichuxing.omega.sdk.init.OmegaSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class LocationReportTrackUtilTest {

    private static List<Event> failEvents() {
        return OmegaSDK.getTrackedEvents().stream()
                .filter(e -> e.getEventId().equals("tech_loc_report_fail")).collect(Collectors.toList());
    }

    private static void errors(int count) {
        for (int i = 1; i <= count; i++) {
            LocationReportTrackUtil.trackLocReportErr(i);
        }
    }

    @Test
    public void everyThirdErrorIsTrackedWhileTheToggleIsOn() {
        LocationReportTrackUtil.resetLocReportErrCount();
        OmegaSDK.clearTrackedEvents();
        Apollo.setToggle("kfdriver_mixing_err_report", true, Collections.singletonMap("loc_report_err_count_down", 3));
        errors(3);
        assertEquals(1, failEvents().size());
        assertEquals(3, failEvents().get(0).getAllAttrs().get("err_type"));
        errors(2);
        LocationReportTrackUtil.resetLocReportErrCount();
        errors(2);
        assertEquals(1, failEvents().size());
        errors(1);
        assertEquals(2, failEvents().size());

        Apollo.setToggle("kfdriver_mixing_err_report", false, Collections.singletonMap("loc_report_err_count_down", 3));
        errors(6);
        assertEquals(2, failEvents().size());
    }
}
