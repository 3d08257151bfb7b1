package com.didi.sdk.business.core.home.api;

import android.content.Context;

import com.didichuxing.foundation.service.ServiceFactory;

/**
 * Singleton that forwards to one provider. With no provider, every call silently does nothing.
 */
public final class HomeBubbleApiImpl implements HomeBubbleApi {

    private static final class InstanceHolder {
        static final HomeBubbleApiImpl INSTANCE = new HomeBubbleApiImpl();
    }

    public static final HomeBubbleApiImpl getInstance() {
        return HomeBubbleApiImpl.InstanceHolder.INSTANCE;
    }

    private final HomeBubbleApi delegate;

    private HomeBubbleApiImpl() {
        // Runs once, when the holder class initialises. A provider registered after that is not
        // seen.
        this.delegate = ServiceFactory.create(HomeBubbleApi.class).get();
    }

    @Override
    public final void addListener(HomeBubble.Listener listener) {
        HomeBubbleApi provider = this.delegate;
        if (provider != null) {
            provider.addListener(listener);
        }

    }

    @Override
    public final void showBubble(String eventKey, Context context) {
        HomeBubbleApi provider = this.delegate;
        if (provider != null) {
            provider.showBubble(eventKey, context);
        }

    }

    @Override
    public final void showBubbleWithCallback(String eventKey, HomeBubbleApi.Callback callback) {
        HomeBubbleApi provider = this.delegate;
        if (provider != null) {
            provider.showBubbleWithCallback(eventKey, callback);
        }

    }

    @Override
    public final void showBubbleAt(String eventKey, int direction, HomeBubbleApi.Callback callback) {
        HomeBubbleApi provider = this.delegate;
        if (provider != null) {
            provider.showBubbleAt(eventKey, direction, callback);
        }

    }

    @Override
    public final void init() {
        HomeBubbleApi provider = this.delegate;
        if (provider != null) {
            provider.init();
        }

    }

    @Override
    public final void dismiss() {
        HomeBubbleApi provider = this.delegate;
        if (provider != null) {
            provider.dismiss();
        }

    }

    @Override
    public final void release() {
        HomeBubbleApi provider = this.delegate;
        if (provider != null) {
            provider.release();
        }

    }
}
