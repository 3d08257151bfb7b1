package com.didi.sdk.business.core.msg.api.config;

import com.didi.sdk.business.core.msg.api.MsgSwitchApi;

/** The message center's switches: the switch api that the message center hands out. */
public interface SwitchService extends MsgSwitchApi {
}
