/*
 * Checks that RequestHandlerImpl merges the supplier's global params into each request. A global
 * key replaces the request's own value, so city 9 becomes 1 while "key" stays. The supplier is
 * read on every call, so changing the global map after the first request gives the next request
 * city 2 and leaves the first one untouched.
 */
package com.didi.sdk.foundation.apollo.request;

import static org.junit.Assert.assertEquals;

import com.didichuxing.apollo.sdk.net.RequestParams;

import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

public class RequestHandlerImplTest {

    @Test
    public void addsTheGlobalParamsToEachRequestOverwritingItsOwn() {
        Map<String, Object> global = new HashMap<>();
        global.put("city", 1);
        // The lambda returns the same map on each call, so later puts to global reach the next
        // request.
        RequestHandlerImpl handler = new RequestHandlerImpl(() -> global);
        RequestParams request = new RequestParams();
        request.getParams().put("city", 9);
        request.getParams().put("key", "k");
        handler.handleRequestParams(request);
        global.put("city", 2);
        RequestParams next = new RequestParams();
        handler.handleRequestParams(next);

        assertEquals(Map.of("city", 1, "key", "k"), request.getParams());
        assertEquals(Map.of("city", 2), next.getParams());
    }
}
