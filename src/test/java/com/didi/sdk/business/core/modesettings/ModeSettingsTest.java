/*
 * Checks the listen-mode requests and the ModeSettingsProxy that forwards to the registered
 * ModeSettings. ListenModeRequester posts form bodies holding the city id, the mode and a JSON
 * extra_params with the dispatch id. The proxy reports each refresh or set to its callbacks and
 * keeps the last good mode name when a later call fails. Requests go to a MockWebServer named
 * through NetManager.SERVER_PROPERTY, and answers reach the callbacks through the main looper, so
 * the tests idle it while waiting.
 */
package com.didi.sdk.business.core.modesettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.didi.sdk.business.api.BusinessApi;
import com.didi.sdk.business.api.LocationService;
import com.didi.sdk.business.core.modesettings.api.ListenModeRequester;
import com.didi.sdk.business.core.modesettings.api.ModeSettings;
import com.didi.sdk.business.core.modesettings.api.ModeSettingsProxy;
import com.didi.sdk.business.core.modesettings.api.annotation.ModeRefreshError;
import com.didi.sdk.business.core.modesettings.model.ListenModeResponse;
import com.didi.sdk.foundation.net.NetManager;
import com.didi.sdk.foundation.passport.PassportManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class ModeSettingsTest {

    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        server.start();
        System.setProperty(NetManager.SERVER_PROPERTY, server.url("/").toString());
        // Every request body asserted below carries this city as city_id=5.
        LocationService.getInstance().setCityId(5);
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty(NetManager.SERVER_PROPERTY);
        // Clears the dispatch id so later tests' requests do not carry it.
        PassportManager.getInstance().setDispatchId(null);
        server.shutdown();
    }

    private RecordedRequest next() throws InterruptedException {
        // Waits up to 5 s and returns null if no request arrived, which fails the caller's next
        // assert.
        return server.takeRequest(5, TimeUnit.SECONDS);
    }

    /** Runs the main looper until the callbacks have heard count answers. */
    private static void awaitCalls(List<?> calls, int count) throws InterruptedException {
        // At most 500 rounds of 10 ms, about 5 s; each round idles the main looper so answers
        // posted there reach the callbacks.
        for (int i = 0; i < 500 && calls.size() < count; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(count, calls.size());
    }

    @Test
    public void requesterSendsUpdateAndQuery() throws Exception {
        // Two replies are queued, one for the update and one for the query sent below.
        server.enqueue(new MockResponse().setBody("{}"));
        server.enqueue(new MockResponse().setBody("{}"));
        PassportManager.getInstance().setDispatchId("d7");
        ListenModeResponse mode = new ListenModeResponse();
        mode.data = new BusinessApi.ModeConfig();
        mode.data.mode = 2;
        // The true flag shows up in the body as user_changed=1, and the mode 2 as mode=2.
        new ListenModeRequester().requestListenMode(mode, true, null);
        RecordedRequest update = next();
        assertEquals("/" + ListenModeApi.getUpdatePath(), update.getPath());
        String body = update.getBody().readUtf8();
        assertTrue(body, body.contains("city_id=5") && body.contains("mode=2") && body.contains("user_changed=1"));
        // extra_params is URL-encoded JSON holding the dispatch id d7.
        assertTrue(body, body.contains("extra_params=%7B%22dispatch_id%22%3A%22d7%22%7D"));

        // With an empty dispatch id no extra_params is sent, and the query body is only city_id=5.
        PassportManager.getInstance().setDispatchId("");
        new ListenModeRequester().requestListenMode(null);
        RecordedRequest query = next();
        assertEquals("/" + ListenModeApi.getQueryPath(), query.getPath());
        assertEquals("city_id=5", query.getBody().readUtf8());
    }

    @Test
    public void proxyForwardsToTheRegisteredModeSettings() throws Exception {
        ModeSettingsProxy proxy = ModeSettingsProxy.getInstance();
        List<String> calls = new ArrayList<>();
        ModeSettings.ModeChangeCallback callback = new ModeSettings.ModeChangeCallback() {
            @Override
            public void onModeChanged() {
            }

            @Override
            public void onModeChanged(int stateCode, String stateDescription) {
                calls.add(stateCode + ":" + stateDescription);
            }
        };
        // Registers a state-code callback and a second callback that collects string payloads, so
        // both delivery paths can be checked.
        proxy.registerCallback(callback, false);
        List<String> json = new ArrayList<>();
        proxy.registerCallback(json::add);
        // No mode has been loaded yet, so the proxy reports inactive.
        assertFalse(proxy.isModeActive());

        server.enqueue(new MockResponse().setBody("{\"errno\":0,\"data\":{\"mode\":3,\"name\":\"Near\"}}"));
        proxy.refreshMode();
        awaitCalls(calls, 1);
        assertEquals("/" + ListenModeApi.getQueryPath(), next().getPath());
        // A successful refresh reports state code 1 with a null description.
        assertEquals("1:null", calls.get(0));
        assertTrue(proxy.isModeActive());
        assertEquals("Near", proxy.getModeName());
        // The mode 3 and the name Near from the reply become the proxy's state.
        assertEquals(3, proxy.getModeState().getMode());
        assertEquals(1, json.size());
        // Callbacks waiting on the refresh are dropped once it answers.
        assertTrue(proxy.getPendingCallbacks().isEmpty());

        // An HTTP 500 makes setMode report state 0 with the HTTP_ERROR message, while the request
        // still carries mode=4.
        server.enqueue(new MockResponse().setResponseCode(500).setBody("{}"));
        proxy.setMode(4);
        awaitCalls(calls, 2);
        assertEquals("0:" + ModeRefreshError.Companion.convertToMsg(ModeRefreshError.HTTP_ERROR), calls.get(1));
        assertTrue(next().getBody().readUtf8().contains("mode=4"));

        // A 200 reply with errno 1 is a business error, and the name from the last good reply is
        // kept.
        server.enqueue(new MockResponse().setBody("{\"errno\":1}"));
        proxy.refreshMode();
        awaitCalls(calls, 3);
        assertEquals(ModeRefreshError.BIZ_ERROR, proxy.getModeState().getType());
        assertEquals("Near", proxy.getModeName());
        // Clearing removes both registered callbacks.
        proxy.clearCallbacks();
        assertFalse(proxy.hasCallbacks());
    }

    @Test
    public void refreshErrorsHaveTheirMessages() {
        // Codes 1, 2 and 3 each map to their own message, and 0 maps to a fourth one.
        assertEquals("未获取到定位信息", ModeRefreshError.Companion.convertToMsg(1));
        assertEquals("网络请求异常", ModeRefreshError.Companion.convertToMsg(2));
        assertEquals("业务接口异常", ModeRefreshError.Companion.convertToMsg(3));
        assertEquals("其他异常", ModeRefreshError.Companion.convertToMsg(0));
    }
}
