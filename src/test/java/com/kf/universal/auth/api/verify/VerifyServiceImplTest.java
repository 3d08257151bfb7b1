/*
 * Drives VerifyServiceImpl against a MockWebServer and checks the path and JSON body of each
 * request it sends. setUp points the driver.server system property at the mock server and
 * registers a params callback and an extra params source, whose values show up in the request
 * bodies. tearDown clears all three, so later tests start without them. take answers the pending
 * request with an empty JSON object and returns its parsed body. await pumps the main looper until
 * the callback stores a result or an error.
 */
package com.kf.universal.auth.api.verify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.didichuxing.foundation.rpc.twohundredtwentyfourqejgqpqx;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.kf.universal.auth.api.verify.bean.IdentityBean;
import com.kf.universal.auth.api.verify.bean.VerifyBean;
import com.kf.universal.base.holder.ExtraParamsHolder;
import com.kf.universal.base.holder.ParamsSourceHolder;
import com.kf.universal.base.provider.ParamsProvider;
import com.kf.universal.base.provider.callback.ParamsSource;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class VerifyServiceImplTest {

    private final MockWebServer server = new MockWebServer();
    private VerifyServiceImpl service;

    @Before
    public void setUp() throws IOException {
        server.start();
        // Points the service's requests at the mock server; tearDown clears this property again.
        System.setProperty("driver.server", server.url("/").toString());
        ParamsProvider.getInstance().registerCallback(new ParamsSource() {
            @Override
            public HashMap<String, Object> getParams(Context context) {
                // city and the token "tk" come from this callback. That token is sent inside
                // publicParam, while a token passed to a call is sent at the top level, as the
                // assertions show.
                return new HashMap<>(Collections.singletonMap("city", (Object) 1));
            }

            @Override
            public String getToken(Context context) {
                return "tk";
            }
        });
        ParamsProvider.getInstance().registerParamsSource(() -> new HashMap<>(Collections.singletonMap("lang", "en")));
        service = new VerifyServiceImpl(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws IOException {
        System.clearProperty("driver.server");
        ParamsSourceHolder.setCallback(null);
        ExtraParamsHolder.setParamsSource(null);
        server.shutdown();
    }

    @Test
    public void sendsEachRequestMapWithThePublicParams() throws Exception {
        assertSame(ParamsProvider.getInstance(), ParamsProvider.getInstance());
        Answer<VerifyBean> listed = new Answer<>();
        service.listChannelsByProduct("app", "tk2", 7, true, 1, listed);
        // The expected body mixes the call's arguments with city from the callback and lang from
        // the extra source. The product id 7 is sent as the string "7".
        assertEquals(JsonParser.parseString("{appSource:app,city:1,unifiedProductId:'7',lang:en,token:tk2}"),
                take("/web_wallet/passenger/pay/v2/channel/list"));
        await(listed);
        assertTrue(listed.result instanceof VerifyBean);

        service.bindChannel(3, "tk3", new Answer<>());
        JsonObject body = take("/web_wallet/passenger/pay/channel/bind");
        assertEquals("3", body.get("channel_id").getAsString());
        assertEquals("tk", body.getAsJsonObject("publicParam").get("token").getAsString());

        // AUTH_CODE_TYPE is sent as op_type "2", together with the code as auth_code.
        service.checkIdentityWithOpType(3, "tk3", 7, VerifyServiceImpl.AUTH_CODE_TYPE, "code", new Answer<>());
        body = take("/web_wallet/passenger/pay/channel/identity/verify");
        assertEquals("2", body.get("op_type").getAsString());
        assertEquals("code", body.get("auth_code").getAsString());

        service.checkIdentity(3, 7, new Answer<>());
        // checkIdentity takes no token argument, so the top-level token here is the "tk" from the
        // registered callback.
        assertEquals("tk", take("/web_wallet/passenger/pay/v2/channel/identity/verify").get("token").getAsString());

        service.code2UnionId("wx", "c", new Answer<>());
        assertEquals(JsonParser.parseString("{code:c,app_id:wx,source:weixin_mini,caller:pay_verify}"),
                take("/webapp/platform/oauth2/code2UnionId"));
    }

    @Test
    public void anUnknownOpTypeSendsNoIdAndAFailedCallFails() throws Exception {
        // This 500 is queued before take queues its empty body, so it is the response the request
        // gets, and the call fails.
        server.enqueue(new MockResponse().setResponseCode(500));
        Answer<IdentityBean> answer = new Answer<>();
        service.checkIdentityWithOpType(3, "tk", 7, 9, "v", answer);
        // Op type 9 is not AUTH_CODE_TYPE, and the body carries neither op_type nor auth_code:
        // only these four keys.
        assertEquals(new HashSet<>(Arrays.asList("publicParam", "unifiedProductId", "channel_id", "token")),
                take("/web_wallet/passenger/pay/channel/identity/verify").keySet());
        await(answer);
        assertTrue(answer.error instanceof IOException);
    }

    private JsonObject take(String path) throws InterruptedException {
        // The response is queued before waiting, so the request that is pending or about to arrive
        // gets an answer. takeRequest blocks until a request reaches the server.
        server.enqueue(new MockResponse().setBody("{}"));
        RecordedRequest request = server.takeRequest();
        assertEquals(path, request.getPath());
        return JsonParser.parseString(request.getBody().readUtf8()).getAsJsonObject();
    }

    private static void await(Answer<?> answer) throws InterruptedException {
        // Runs at most 500 rounds of 10 ms, about five seconds, then returns without failing. The
        // caller's own asserts catch a missing answer.
        for (int i = 0; i < 500 && answer.result == null && answer.error == null; i++) {
            Thread.sleep(10);
            // Idling the main looper runs any work posted to it, so a callback delivered there can
            // reach the Answer.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static class Answer<T> implements twohundredtwentyfourqejgqpqx.twohundredtwentyfourvwolbcwt_2<T> {
        /**
         * volatile because the callback may be written from another thread while await polls these
         * fields.
         */
        volatile T result;
        volatile IOException error;

        @Override
        public void onSuccess(T result) {
            this.result = result;
        }

        @Override
        public void onFailure(IOException e) {
            error = e;
        }
    }
}
