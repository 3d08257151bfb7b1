/*
 * Checks that TrackUtils sends analytics events through OmegaSDK with the signed-in passenger id
 * and the current city added to every event. It also checks that error codes are mapped to
 * per-channel bind-error events. The @Before step clears the recorded events, so each test reads
 * only the events it produced, in the order they were sent.
 */
package com.didi.payment.sign.track;

import static org.junit.Assert.assertEquals;

import com.didi.sdk.business.api.CarStatusProvider;
import com.didi.sdk.business.api.LocationService;
import com.didichuxing.omega.sdk.common.record.Event;
import com.didichuxing.omega.sdk.init.OmegaSDK;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class TrackUtilsTest {

    @Before
    public void clear() {
        // Without this, events recorded by an earlier test in the same run would shift the indexes
        // read below.
        OmegaSDK.clearTrackedEvents();
    }

    @Test
    public void eventsCarryThePassengerAndCity() {
        CarStatusProvider.getInstance().setSession("token", "phone", "42", "ticket");
        LocationService.getInstance().setCityId(1);
        Map<String, Object> params = new HashMap<>();
        params.put("channel_id", 5);
        params.put("city_id", 9);
        TrackUtils.trackEvent(RuntimeEnvironment.getApplication(), "kf_payset_sign_channel_ck", params);
        TrackUtils.trackEvent(RuntimeEnvironment.getApplication(), "kf_autopay_popup_sw");

        List<Event> events = OmegaSDK.getTrackedEvents();
        assertEquals("kf_payset_sign_channel_ck", events.get(0).getEventId());
        // The caller's city_id of 9 is replaced by the location city 1, and passenger_id "42" is
        // the third setSession argument, so the shared attributes win over the caller's map.
        assertEquals(Map.of("channel_id", 5, "passenger_id", "42", "city_id", 1), events.get(0).getAllAttrs());
        // The overload without params still gets the two shared attributes.
        assertEquals(Map.of("passenger_id", "42", "city_id", 1), events.get(1).getAllAttrs());
    }

    @Test
    public void errorCodesReportTheirChannelsEvent() {
        // Codes 133 and 194 both map to the WeChat bind-error event, 134 maps to the Alipay one,
        // and 135 produces no event, hence three events for four calls.
        TrackUtils.trackErrorCode(133, "a");
        TrackUtils.trackErrorCode(194, "b");
        TrackUtils.trackErrorCode(134, "c");
        TrackUtils.trackErrorCode(135, "d");

        List<Event> events = OmegaSDK.getTrackedEvents();
        assertEquals(3, events.size());
        assertEquals("tong_p_x_password_free_wechat_bind_error", events.get(0).getEventId());
        // errMsg carries the message argument unchanged.
        assertEquals(Map.of("errMsg", "a"), events.get(0).getAllAttrs());
        assertEquals("tong_p_x_password_free_wechat_bind_error", events.get(1).getEventId());
        assertEquals("tong_p_x_password_free_alipay_bind_error", events.get(2).getEventId());
    }
}
