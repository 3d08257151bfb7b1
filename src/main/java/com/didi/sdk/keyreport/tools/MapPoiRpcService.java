package com.didi.sdk.keyreport.tools;

/** The map-POI server's service, as the locators ask the factory for it. */
public interface MapPoiRpcService extends RpcServiceEventVote {
}
