package com.didichuxing.apollo.sdk.net;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the remote-toggle SDK's request parameters (outside SDK): the mutable parameters of one request. */
public class RequestParams {

    private final Map<String, Object> params = new HashMap<>();

    public Map<String, Object> getParams() {
        return params;
    }
}
