package com.didi.sdk.business.core.msg.api.config;

/** The message center's switches. */
public interface SwitchService {
}
