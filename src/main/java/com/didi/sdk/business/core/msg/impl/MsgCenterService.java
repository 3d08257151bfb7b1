/*
 * Holds the message center's state that the app hands in (config, pages and push listeners) and
 * answers the MsgApi calls from it. Until setKey runs, isActive gives false and getVersion and
 * getCardFactory give null. Each reader copies the volatile config into a local once, so a
 * concurrent setKey cannot swap it between the null check and the use. getSwitchService asks the
 * service loader for the MsgSwitchApi provider on every call rather than keeping it.
 */
package com.didi.sdk.business.core.msg.impl;

import com.didi.sdk.business.api.AppLogger;
import com.didi.sdk.business.api.push.DmcDiPushListener;
import com.didi.sdk.business.core.msg.api.MsgApi;
import com.didi.sdk.business.core.msg.api.MsgSwitchApi;
import com.didi.sdk.business.core.msg.api.config.ICardFactory;
import com.didi.sdk.business.core.msg.api.config.IMsgData;
import com.didi.sdk.business.core.msg.api.config.MsgCenterConfig;
import com.didi.sdk.business.core.msg.api.config.SwitchService;
import com.didi.sdk.business.core.msg.api.model.PagerInfo;

import com.didichuxing.foundation.spi.ServiceLoader;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The message center that MsgApiImpl loads (registered in META-INF/services): it keeps the config that the app
 * hands in, the pages and the push listeners, and hands out the registered switch. Once loaded it is ready,
 * and active when the config is for the new version.
 */
public class MsgCenterService implements MsgApi {

    /**
     * Written by setKey and read from other threads, so volatile; null until setKey runs.
     */
    private volatile MsgCenterConfig config;
    private volatile List<PagerInfo.Pager> pagers;
    /**
     * CopyOnWriteArrayList lets another thread walk the listeners while setCallback or
     * registerCallback changes them, without a lock.
     */
    private final List<DmcDiPushListener<?>> callbacks = new CopyOnWriteArrayList<>();

    @Override
    public void setKey(MsgCenterConfig dmcConf) {
        // dmcConf must not be null, because the log line right after the store reads isNewVersion
        // from it.
        config = dmcConf;
        AppLogger.getInstance().info("MsgCenterService", "config set, new version " + dmcConf.isNewVersion());
    }

    public MsgCenterConfig getConfig() {
        return config;
    }

    @Override
    public boolean isActive() {
        MsgCenterConfig current = config;
        // Boolean.TRUE.equals counts anything but true, a null included, as inactive.
        return current != null && Boolean.TRUE.equals(current.isNewVersion());
    }

    @Override
    public SwitchService getSwitchService() {
        MsgSwitchApi loaded = ServiceLoader.load(MsgSwitchApi.class).get();
        // A provider that implements only MsgSwitchApi and not SwitchService gives null here
        // instead of a failed cast.
        return loaded instanceof SwitchService ? (SwitchService) loaded : null;
    }

    @Override
    public IMsgData getVersion() {
        MsgCenterConfig current = config;
        return current == null ? null : current.getMsgData();
    }

    @Override
    public ICardFactory getCardFactory() {
        MsgCenterConfig current = config;
        return current == null ? null : current.getCardFactory();
    }

    @Override
    public void setPagers(List<PagerInfo.Pager> pagers) {
        this.pagers = pagers;
    }

    @Override
    public List<PagerInfo.Pager> getPagers() {
        return pagers;
    }

    @Override
    public void setCallback(DmcDiPushListener<?> callback) {
        // Replaces every listener with this one; a null callback leaves the list empty.
        callbacks.clear();
        registerCallback(callback);
    }

    @Override
    public void registerCallback(DmcDiPushListener<?> callback) {
        if (callback != null) {
            callbacks.add(callback);
        }
    }

    @Override
    public boolean isReady() {
        return true;
    }
}
