package com.didichuxing.apollo.sdk.net;

/** Stand-in for the remote-toggle SDK's request hook (outside SDK): it may change the parameters of each request. */
public abstract class RequestHandler {

    public abstract void handleRequestParams(RequestParams requestParams);
}
