package com.didi.sdk.keyreport.tools;

/** The user-experience server's service, as the locators ask the factory for it. */
public interface UserExpRpcService extends RpcServiceComment {
}
