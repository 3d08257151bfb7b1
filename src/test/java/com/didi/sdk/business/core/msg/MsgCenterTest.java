/*
 * Checks that the message-center facades share one state. The MsgApiImpl singleton takes a
 * MsgCenterConfig through setKey and then returns the same data, card factory and pagers it was
 * given. The switch from MsgSwitchProxy follows whether the latest config is for the new version.
 * A second test checks that HHMsgOmegaUtil records a message-item show event with its null
 * attributes left out.
 */
package com.didi.sdk.business.core.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.didi.sdk.business.core.msg.api.MsgApiImpl;
import com.didi.sdk.business.core.msg.api.MsgSwitchApi;
import com.didi.sdk.business.core.msg.api.MsgSwitchProxy;
import com.didi.sdk.business.core.msg.api.config.ICardFactory;
import com.didi.sdk.business.core.msg.api.config.IMsgData;
import com.didi.sdk.business.core.msg.api.config.MsgCenterConfig;
import com.didi.sdk.business.core.msg.api.model.PagerInfo;
import com.didi.sdk.business.core.msg.impl.MsgCenterService;
import com.didi.sdk.business.core.msg.omega.HHMsgOmegaUtil;
import com.didichuxing.omega.sdk.common.record.Event;
import com.didichuxing.omega.sdk.init.OmegaSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MsgCenterTest {

    @Test
    public void proxiesForwardToTheMessageCenter() {
        // Ready before any config, so the start's first config is for the new version.
        assertTrue(new MsgCenterService().isReady());
        // The instance is a singleton shared by every test in the run, so what it reports depends
        // on the last setKey call.
        MsgApiImpl api = MsgApiImpl.getInstance();
        IMsgData data = (status, code, requestId, netMessage) -> { };
        ICardFactory factory = (parent, viewType, callBack) -> null;
        api.setKey(new MsgCenterConfig.Builder().isNewVersion(true).msgData(data).cardFactory(factory).build());
        assertTrue(api.isReady());
        assertTrue(api.isActive());
        // getVersion hands back the very IMsgData given to msgData; the assertion checks identity,
        // not equality.
        assertSame(data, api.getVersion());
        assertSame(factory, api.getCardFactory());
        List<PagerInfo.Pager> pagers = Collections.singletonList(new PagerInfo.Pager());
        api.setPagers(pagers);
        assertSame(pagers, api.getPagers());

        // The switch is fetched once and kept. After the config at the later setKey, the same
        // object answers differently, so check reads the current config on each call.
        MsgSwitchApi.Switch msgSwitch = MsgSwitchProxy.getInstance().getSwitch();
        assertSame(msgSwitch, api.getSwitchService().getSwitch());
        // With a new-version config, check returns its argument: true gives true and false gives
        // false.
        assertTrue(msgSwitch.check(true));
        assertFalse(msgSwitch.check(false));
        api.setKey(new MsgCenterConfig.Builder().isNewVersion(false).build());
        assertFalse(api.isActive());
        // Once a config without the new version is set, check(true) also gives false.
        assertFalse(msgSwitch.check(true));
    }

    @Test
    public void messageItemShowIsTrackedWithoutNullKeys() {
        // Clearing first makes index 0 and 1 the two reports below rather than events left over
        // from earlier tests.
        OmegaSDK.clearTrackedEvents();
        HHMsgOmegaUtil.reportMsgItemSw("box", null);
        HHMsgOmegaUtil.reportMsgItemSw(null, "c");
        List<Event> events = OmegaSDK.getTrackedEvents();
        assertEquals("hh_msg_item_sw", events.get(0).getEventId());
        // The first report had null content, so only "page" is recorded; the second drops its null
        // page and keeps only the content key.
        assertEquals(Map.of("page", "box"), events.get(0).getAllAttrs());
        assertEquals(Map.of("statistics_content", "c"), events.get(1).getAllAttrs());
    }
}
