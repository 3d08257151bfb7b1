/*
 * Checks that the user-participation, comment and car-circle repositories post their requests to
 * the server and hand the parsed answer or the failure to the caller's callback. A MockWebServer
 * stands in for the server. setUp points NetManager at it through a system property, and tearDown
 * clears that property. Every callback adds to one shared list, which awaitResults polls while
 * running the main looper, since answers arrive asynchronously.
 */
package com.didi.sdk.keyreport.userexp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.didi.sdk.foundation.net.NetManager;
import com.didi.sdk.keyreport.unity.fromserver.EventVoteDetail;
import com.didi.sdk.keyreport.userexp.entry.ExpCommentConfig;
import com.didi.sdk.keyreport.userexp.entry.ExpGreatRequest;
import com.didi.sdk.keyreport.userexp.entry.ExpPostCommentEntry;
import com.didichuxing.foundation.rpc.RpcService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class ServiceLocatorsTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final MockWebServer server = new MockWebServer();
    /**
     * Holds successes and IOExceptions alike, in the order they arrive.
     */
    private final List<Object> results = new ArrayList<>();

    /**
     * One generic callback for any result type: a success adds the parsed object and a failure
     * adds the IOException.
     */
    private <T> RpcService.Callback<T> callback() {
        return new RpcService.Callback<T>() {
            public void onSuccess(T result) {
                results.add(result);
            }

            public void onFailure(IOException e) {
                results.add(e);
            }
        };
    }

    @Before
    public void setUp() throws IOException {
        server.start();
        // Set before any locator is asked for, so the calls below reach the mock server; it is
        // cleared afterwards so other tests keep their own address.
        System.setProperty(NetManager.SERVER_PROPERTY, server.url("/").toString());
    }

    @After
    public void tearDown() throws IOException {
        System.clearProperty(NetManager.SERVER_PROPERTY);
        server.shutdown();
    }

    @Test
    public void eachRepositoryCallsItsServerAndHandsOnTheAnswer() throws Exception {
        for (int i = 0; i < 3; i++) {
            // One empty JSON answer per request; MockWebServer hands queued responses out in
            // order.
            server.enqueue(new MockResponse().setBody("{}"));
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("event_id", 7);
        UserParticipationServiceLocator.Companion.instance().getUserParticipationServiceLocator(app)
                .fetchEventVoteDetail(params, callback());
        // The params map goes out as a JSON body, so event_id 7 becomes {"event_id":7}; the empty
        // ExpGreatRequest below sends {}.
        assertRequest("/fetchEventVoteDetail", "{\"event_id\":7}");
        UserExpCommentServiceLocator.Companion.instance().getCommentServiceLocator(app)
                .fetchCommentConfig(params, callback());
        assertRequest("/fetchCommentConfig", "{\"event_id\":7}");
        UserExpCarCircleServiceLocator.Companion.instance().getCarCircleServiceLocator(app)
                .delExpGreat(new ExpGreatRequest(), callback());
        assertRequest("/delExpGreat", "{}");

        awaitResults(3);
        // Compared as a set of classes because the three answers can come back in any order. An
        // empty object parses into each type, and delExpGreat yields an ExpPostCommentEntry.
        assertEquals(Set.of(EventVoteDetail.class, ExpCommentConfig.class, ExpPostCommentEntry.class),
                results.stream().map(Object::getClass).collect(Collectors.toSet()));
    }

    @Test
    public void aServerErrorReachesTheCallbackAsAFailure() throws Exception {
        // A 500 status must reach onFailure as an IOException, not onSuccess.
        server.enqueue(new MockResponse().setResponseCode(500));
        UserExpCommentServiceLocator.Companion.instance().getCommentServiceLocator(app)
                .fetchCommentList(new HashMap<>(), callback());
        awaitResults(1);
        assertTrue(results.get(0) instanceof IOException);
    }

    private void assertRequest(String path, String body) throws InterruptedException {
        // Waits up to five seconds for the next recorded request, so requests are checked in the
        // order they were sent.
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("POST", request.getMethod());
        assertEquals(path, request.getPath());
        assertEquals(body, request.getBody().readUtf8());
    }

    private void awaitResults(int count) throws InterruptedException {
        // Polls up to 500 times at 10 ms, about five seconds, and idles the main looper each turn
        // so callbacks posted to it run; the final check fails if the count is never reached.
        for (int i = 0; i < 500 && results.size() < count; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(count, results.size());
    }
}
