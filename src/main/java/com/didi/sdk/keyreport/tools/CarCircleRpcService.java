package com.didi.sdk.keyreport.tools;

/** The car-circle server's service, as the locators ask the factory for it. */
public interface CarCircleRpcService extends RpcServiceCarCircle {
}
