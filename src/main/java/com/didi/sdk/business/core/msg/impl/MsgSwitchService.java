/*
 * Supplies the switch that routes messages. The same Switch object is returned on every call, but
 * its answer is worked out again on each evaluate, so a later change in what MsgApiImpl reports
 * shows up on the next message.
 */
package com.didi.sdk.business.core.msg.impl;

import com.didi.sdk.business.core.msg.api.MsgApiImpl;
import com.didi.sdk.business.core.msg.api.config.SwitchService;

/**
 * The message center's switch (registered in META-INF/services for MsgSwitchProxy): a message from the new
 * source is taken by the new message center while that one is active.
 */
public class MsgSwitchService implements SwitchService {

    private final Switch msgSwitch = new Switch() {
        @Override
        public boolean evaluate(boolean isNewSource) {
            // isNewSource is checked first, so a message from the old source never reaches the
            // MsgApiImpl lookup.
            return isNewSource && MsgApiImpl.getInstance().isActive();
        }
    };

    @Override
    public Switch getSwitch() {
        return msgSwitch;
    }
}
