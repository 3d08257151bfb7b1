/*
 * Checks that BizServerConfigBiz.doGetConfig posts one form request and hands the raw reply body
 * to the callback. NetManager.SERVER_PROPERTY redirects requests to a local MockWebServer. The
 * test sets it only after the server has started, and tearDown clears it so later tests do not
 * reach a stopped server.
 */
package com.didi.sdk.business.config.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.didi.sdk.business.api.CarStatusProvider;
import com.didi.sdk.foundation.net.BaseNetResponse;
import com.didi.sdk.foundation.net.NetManager;
import com.didi.sdk.foundation.net.NetRequestCallback;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class BizServerConfigBizTest {

    private final MockWebServer server = new MockWebServer();

    @After
    public void tearDown() throws Exception {
        System.clearProperty(NetManager.SERVER_PROPERTY);
        server.shutdown();
    }

    @Test
    public void sendsOneConfigRequest() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"errno\":0}"));
        server.start();
        // Requests go to this local server instead of the host in the base URL passed below; only
        // the base URL's path survives, as the asserted request path shows.
        System.setProperty(NetManager.SERVER_PROPERTY, server.url("/").toString());
        CarStatusProvider.getInstance().setSession("tok", "13800000000", "u1", "t");
        CountDownLatch done = new CountDownLatch(1);
        AtomicReference<String> answer = new AtomicReference<>();
        // The callback may run on another thread, so the latch lets the test wait for it; the
        // error branch also counts down, so a failure ends the wait instead of hanging.
        BizServerConfigBiz.Companion.doGetConfig("https://api.saasplatform.example/biz-api/v1/", "dGetConfig/index",
                new NetRequestCallback<String>() {
                    @Override
                    public void onReceiveResponse(String requestId, String result) {
                        answer.set(result);
                        done.countDown();
                    }

                    @Override
                    public void onReceiveError(String requestId, BaseNetResponse response) {
                        done.countDown();
                    }
                });
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/biz-api/v1/dGetConfig/index", request.getPath());
        // The phone comes from setSession, while version, apptype and ostype are fixed form fields
        // sent in this order.
        assertEquals("version=0.1&apptype=2&ostype=2&phone=13800000000", request.getBody().readUtf8());
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertEquals("{\"errno\":0}", answer.get());
        // Exactly one request reached the server, so a successful call is not repeated.
        assertEquals(1, server.getRequestCount());
    }
}
