/*
 * Checks that Tracker.trackEvent adds order fields from the pay params held in PayParamsStore, and
 * sends an event with no attributes when none are held. The store is shared state, so tearDown
 * clears it after the test.
 */
package com.kf.universal.base.tracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.didichuxing.omega.sdk.common.record.Event;
import com.didichuxing.omega.sdk.init.OmegaSDK;
import com.kf.universal.open.param.UniversalPayParams;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class TrackerTest {

    @After
    public void tearDown() {
        PayParamsStore.INSTANCE.setPayParams(null);
    }

    @Test
    public void addsTheOrderFieldsWhilePayParamsAreSet() {
        OmegaSDK.clearTrackedEvents();
        // No pay params are set yet, so this event carries no attributes.
        Tracker.trackEvent("plain");

        UniversalPayParams pay = new UniversalPayParams();
        pay.bid = 260;
        pay.oid = "o1";
        pay.orderStatus = 3;
        pay.carLevel = "600";
        pay.isPrepay = true;
        pay.source = 5;
        PayParamsStore.INSTANCE.setPayParams(pay);
        Map<String, Object> params = new HashMap<>();
        // The caller's order_id is replaced by the stored oid "o1", while the caller's own key x
        // is kept.
        params.put("order_id", "caller");
        params.put("x", 1);
        Tracker.trackEvent("prepay", params);
        pay.isPrepay = false;
        Tracker.trackEvent("order");

        List<Event> events = OmegaSDK.getTrackedEvents();
        assertTrue(events.get(0).getAllAttrs().isEmpty());
        Map<String, Object> prepay = events.get(1).getAllAttrs();
        assertEquals(260, prepay.get("business_id"));
        assertEquals("o1", prepay.get("order_id"));
        assertEquals(3, prepay.get("order_status"));
        assertEquals("600", prepay.get("carlevel"));
        // While isPrepay is true, source is reported as 1 instead of the stored 5. The third
        // event, sent after isPrepay was cleared, reports 5.
        assertEquals(1, prepay.get("source"));
        assertEquals(1, prepay.get("x"));
        assertEquals(5, events.get(2).getAllAttrs().get("source"));
    }
}
