/*
 * A single-method listener given each message-center request's status, code, request id and
 * network message.
 */
package com.didi.sdk.business.core.msg.api.config;

import com.didi.sdk.foundation.net.NetMessage;

/** Told of each message-center request's result. */
public interface IMsgData {

    void onMsgData(int status, int code, int requestId, NetMessage netMessage);
}
