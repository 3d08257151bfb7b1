/*
 * Checks that the SecurityReportApi found through ServiceLoader forwards to SecuritySdk, whose
 * getRecords list is read as a log of what arrived. Each track call is expected to log its event
 * name, the uid of the CarStatusProvider session at call time, and its extra argument. The
 * callbacks object starts the service and passes on custom info and touch actions.
 */
package com.didi.sdk.business.securityreport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import com.didi.sdk.business.api.CarStatusProvider;
import com.didi.sdk.business.api.SecurityReportApi;
import com.didi.security.wireless.adapter.SecuritySdk;
import com.didichuxing.foundation.spi.ServiceLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SecurityReportTest {

    /**
     * Returns the newest record and throws if nothing has been recorded.
     */
    private static String last() {
        List<String> records = SecuritySdk.getRecords();
        return records.get(records.size() - 1);
    }

    @Test
    public void registeredApiReachesTheSecuritySdk() {
        SecurityReportApi api = ServiceLoader.load(SecurityReportApi.class).get();
        // init is called with null before any session exists; the test only requires that this
        // does not throw.
        api.init(null);
        CarStatusProvider.getInstance().setSession("t", "p", "u1", "k");
        api.init(RuntimeEnvironment.getApplication());
        assertNotNull(api.getSecurityToken("x"));

        api.trackGrabOrder("a");
        assertEquals("event event_grab_order uid=u1 extra=a", last());
        // The session changes between two track calls and the uid goes from u1 to u2, so the uid
        // is read on each call and not kept from init.
        CarStatusProvider.getInstance().setSession("t", "p", "u2", "k");
        api.trackGrabOrderJoin("b");
        assertEquals("event event_grab_order_join uid=u2 extra=b", last());
        api.trackRefuseOrder("c");
        assertEquals("event event_refuse_order uid=u2 extra=c", last());
        api.trackSpeedOrder("d");
        assertEquals("event event_speed_order uid=u2 extra=d", last());
        api.trackStartCharge("e");
        assertEquals("event event_start_charge uid=u2 extra=e", last());
        api.trackStopCharge("f");
        assertEquals("event event_stop_charge uid=u2 extra=f", last());

        api.getCallbacks().startSecurityService();
        assertTrue(SecuritySdk.isServiceStarted());
        api.getCallbacks().sendCustomInfo("i");
        assertEquals("info i", last());
        api.getCallbacks().trackTouch(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        // ACTION_DOWN is 0, so the touch record holds the event's action code.
        assertEquals("touch 0", last());
    }
}
