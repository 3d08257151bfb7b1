/*
 * Checks the walk navigation helpers: converting points from the outer map model to the common
 * one, measuring distances between coordinates in metres, and tracking one event per entrance
 * through the tracking SDK.
 */
package com.didi.sdk.walknavigationline.helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.didi.common.map.model.LatLng;
import com.didi.sdk.walknavigationline.model.DoubleGeo;
import com.didichuxing.omega.sdk.common.record.Event;
import com.didichuxing.omega.sdk.init.OmegaSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class WalkNavigationTest {

    @Test
    public void convertsOuterMapPoints() {
        // Order and values are kept: the second point is still 30.2, 104.2.
        List<LatLng> points = CommonUtil.Companion.convertToCommonLatLngs(List.of(
                new com.didi.map.outer.model.LatLng(30.1, 104.1), new com.didi.map.outer.model.LatLng(30.2, 104.2)));
        assertEquals(2, points.size());
        assertEquals(30.2, points.get(1).latitude, 0);
        assertEquals(104.2, points.get(1).longitude, 0);
    }

    @Test
    public void measuresDistancesInMetres() {
        // 0.001 degrees of latitude is about 111.2 m; the DoubleGeo form is allowed 0.5 m of slack
        // and the LatLng form 0.1 m.
        assertEquals(111.2, DistanceUtil.INSTANCE.distanceBetween(new DoubleGeo(30.0, 104.0), new DoubleGeo(30.001, 104.0)), 0.5);
        assertEquals(111.2, DistanceUtil.INSTANCE.distanceBetween(new LatLng(30.0, 104.0), new LatLng(30.001, 104.0)), 0.1);
        // A null point gives 0 rather than throwing.
        assertEquals(0.0, DistanceUtil.INSTANCE.distanceBetween((DoubleGeo) null, new DoubleGeo(1.0, 1.0)), 0);
    }

    @Test
    public void tracksTheEventOfEachEntrance() {
        // Cleared first so events from other tests don't shift the indexes read below.
        OmegaSDK.clearTrackedEvents();
        // Each entrance constant picks its own event id, and the attributes carry the order id and
        // status.
        WalkNavigationOmegaUtil.INSTANCE.trackWalkNavigationSW("o1", 2, WalkNavigationConstant.ORDER_END_ENTRANCE);
        // An order id of only whitespace is left out of the attributes.
        WalkNavigationOmegaUtil.INSTANCE.trackWalkNavigationSW(" ", 5, WalkNavigationConstant.ON_TRIP_ENTRANCE);
        WalkNavigationOmegaUtil.INSTANCE.trackWalkNavigationSW(null, 1, WalkNavigationConstant.WAIT_PICK_ENTRANCE);
        List<Event> events = OmegaSDK.getTrackedEvents();
        assertEquals("map_finish_walk_navigation_sw", events.get(0).getEventId());
        assertEquals(Map.of("orderId", "o1", "status", 2), events.get(0).getAllAttrs());
        assertEquals("map_dropoff_walk_navigation_sw", events.get(1).getEventId());
        assertFalse(events.get(1).getAllAttrs().containsKey("orderId"));
        assertEquals("map_walk_navigation_sw", events.get(2).getEventId());
    }
}
