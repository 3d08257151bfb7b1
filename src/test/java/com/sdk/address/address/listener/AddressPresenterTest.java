/*
 * Drives AddressPresenter against a MockWebServer and records each request it makes of the view in
 * RecordingAddressView.calls. Every request carries the token from the param's user info callback
 * in its form body. fetchAddress shows the content, the home and company switch, and the address
 * count. setAddressEnabled shows progress and dismisses it, and on failure it toasts and sets the
 * switch back. Server errors and network errors lead to different toasts. Results arrive
 * asynchronously, so await polls the main looper until enough calls are seen.
 */
package com.sdk.address.address.listener;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.didi.sdk.foundation.net.NetManager;
import com.sdk.poibase.AddressParam;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class AddressPresenterTest {

    private final MockWebServer server = new MockWebServer();
    private final Application app = RuntimeEnvironment.getApplication();
    private final RecordingAddressView view = new RecordingAddressView(app);
    private final AddressParam param = new AddressParam();
    private AddressPresenter presenter;

    @Before
    public void setUp() throws IOException {
        server.start();
        // NetManager reads the server base from this property, and it is cleared after each test.
        System.setProperty(NetManager.SERVER_PROPERTY, server.url("/").toString());
        AddressParam.UserInfo user = new AddressParam.UserInfo();
        user.uid = "u1";
        user.token = "tk";
        // Requests take their token from this callback, which is why every body ends in token=tk.
        param.getUserInfoCallback = () -> user;
        presenter = new AddressPresenter(app, view, false);
    }

    @After
    public void tearDown() throws IOException {
        System.clearProperty(NetManager.SERVER_PROPERTY);
        server.shutdown();
    }

    @Test
    public void fetchesKeepsAndReloadsTheCommonAddresses() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"errno\":0,\"homeCompanySwitch\":1,\"commonAddresses\":[{},{}]}"));
        presenter.fetchAddress(param);
        // takeRequest blocks until the fetch arrives, so the path and body are checked before the
        // view calls.
        RecordedRequest request = server.takeRequest();
        assertEquals("/common_address/list", request.getPath());
        assertEquals("token=tk", request.getBody().readUtf8());
        await(3);
        assertEquals(Arrays.asList("content", "switch true", "addresses 2"), view.calls);

        // No await follows, so the reload adds its fourth call at once, from the two addresses the
        // fetch kept.
        presenter.reloadAddress(param);
        assertEquals("addresses 2", view.calls.get(3));
    }

    @Test
    public void switchesHomeAndCompanyOrSetsItBack() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"errno\":0}"));
        // Three answers are queued: success, errno 5, and a null body. The last two both count as
        // failures.
        server.enqueue(new MockResponse().setBody("{\"errno\":5}"));
        server.enqueue(new MockResponse().setBody("null"));
        presenter.setAddressEnabled(param, true);
        // Turning the switch on sends home_company_switch=1 with the token.
        assertEquals("home_company_switch=1&token=tk", server.takeRequest().getBody().readUtf8());
        await(3);
        presenter.setAddressEnabled(param, false);
        // The second call asks for off and fails, so the switch is set back to true. The third
        // asks for on, fails, and is set back to false.
        await(7);
        presenter.setAddressEnabled(param, true);
        await(11);
        assertEquals(Arrays.asList("progress", "dismiss", "switch true",
                "progress", "dismiss", "toast Could not change the home and company setting", "switch true",
                "progress", "dismiss", "toast Could not change the home and company setting", "switch false"), view.calls);
    }

    @Test
    public void tellsNetworkErrorsFromOtherFailures() throws Exception {
        // A 500 status counts as a server failure, which gives the generic toast instead of the
        // network one.
        server.enqueue(new MockResponse().setResponseCode(500));
        presenter.deleteAddress(param, "c1");
        assertEquals("cid=c1&token=tk", server.takeRequest().getBody().readUtf8());
        await(3);
        // A null param makes no request. Together, this fetch and the one against the stopped
        // server add two empty calls and one network error toast.
        presenter.fetchAddress(null);
        // With the server shut down, the next fetch cannot connect, which counts as a network
        // error.
        server.shutdown();
        presenter.fetchAddress(param);
        await(6);
        assertEquals(Arrays.asList("progress", "dismiss", "toast Something went wrong, please try again",
                "empty", "empty", "toast Network error, please try again"), view.calls);
    }

    /**
     * Polls up to 500 times at 10 ms intervals, idling the main looper so posted results reach the
     * view. On timeout it simply returns, and the assertion reports the failure.
     */
    private void await(int calls) throws InterruptedException {
        List<String> seen = view.calls;
        for (int i = 0; i < 500 && seen.size() < calls; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
