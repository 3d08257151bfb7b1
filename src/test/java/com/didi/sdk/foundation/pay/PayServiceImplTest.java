/*
 * Checks that the PayService found through ServiceLoader builds UniversalPayParams for
 * UniversalPayAPI and reports the outcome through PayCallback and OmegaSDK. setUp fixes the
 * session token and clears tracked events. The tests read the request through UniversalPayAPI's
 * last params and choose the outcome with its static paid flag, which tearDown resets so it cannot
 * leak into the next test.
 */
package com.didi.sdk.foundation.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.didi.sdk.business.api.ApiConfig;
import com.didi.sdk.business.api.CarStatusProvider;
import com.didi.sdk.business.api.PayService;
import com.didichuxing.foundation.spi.ServiceLoader;
import com.didichuxing.omega.sdk.init.OmegaSDK;
import com.kf.universal.open.UniversalPayAPI;
import com.kf.universal.open.param.UniversalPayParams;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PayServiceImplTest {

    /**
     * Records the callback results in order; each test expects exactly one entry from its
     * callback.
     */
    private final List<String> results = new ArrayList<>();
    private final PayService.PayCallback callback = new PayService.PayCallback() {
        @Override
        public void onSuccess() {
            results.add("success");
        }

        @Override
        public void onFailure() {
            results.add("failure");
        }
    };
    private PayService service;

    @Before
    public void setUp() {
        CarStatusProvider.getInstance().setSession("tok", "138", "7", "tk");
        OmegaSDK.clearTrackedEvents();
        service = ServiceLoader.load(PayService.class).get();
    }

    @After
    public void tearDown() {
        UniversalPayAPI.setPaidForTest(false);
    }

    @Test
    public void startsThePaymentWithItsParamsAndIsUnpaidByDefault() {
        // startPay is given no activity. The last test shows that it fails once the only activity
        // is destroyed, so these tests build and resume one first.
        Robolectric.buildActivity(FragmentActivity.class).setup();
        service.setInfoProvider(new PayService.InfoProvider() {
            public String getWxAppId() {
                return "wx";
            }

            public int getTerminal() {
                return 4;
            }

            public int getCityId() {
                return 1;
            }

            public int getTheme() {
                return 3;
            }
        });
        service.startPay("T1", 5, "pay_ok", callback);

        UniversalPayParams params = UniversalPayAPI.getLastParams();
        assertEquals("T1", params.outTradeId);
        assertEquals(5, params.source);
        assertEquals(1, params.accessKeyId);
        // outToken is the session token set in setUp, and accessKeyId is 1 whatever the provider
        // returns.
        assertEquals("tok", params.outToken);
        assertEquals("wx", params.wxAppId);
        assertEquals(4, params.tcTerminal);
        // The host comes from ApiConfig for the provider's city id, 1.
        assertEquals(ApiConfig.getInstance().getHost(1), params.host);
        // The params carry theme 2 even though the provider returned 3.
        assertEquals(2, params.theme);
        // With the paid flag off, the payment fails through the callback and no event is tracked.
        assertEquals(List.of("failure"), results);
        assertTrue(OmegaSDK.getTrackedEvents().isEmpty());
    }

    @Test
    public void aPaidPaymentIsTrackedThenReported() {
        Robolectric.buildActivity(FragmentActivity.class).setup();
        UniversalPayAPI.setPaidForTest(true);
        service.startPay("T2", 1, "pay_ok", callback);
        // A null callback is accepted. This payment is still tracked, so two payments give two
        // events but only one result.
        service.startPay("T3", 1, "pay_ok", null);

        assertEquals(List.of("success"), results);
        assertEquals(2, OmegaSDK.getTrackedEvents().size());
        // The event id is the third argument given to startPay.
        assertEquals("pay_ok", OmegaSDK.getTrackedEvents().get(0).getEventId());
    }

    @Test
    public void failsWithoutALiveActivity() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        // Destroying the activity leaves none alive, so startPay fails even with the paid flag
        // set, and nothing is tracked.
        controller.pause().stop().destroy();
        UniversalPayAPI.setPaidForTest(true);
        service.startPay("T4", 1, "pay_ok", callback);

        assertEquals(List.of("failure"), results);
        assertTrue(OmegaSDK.getTrackedEvents().isEmpty());
    }
}
