/*
 * Holds one HomeBubbleApi found through ServiceFactory and passes every call and argument straight
 * to it, so callers use getInstance() instead of resolving the service themselves.
 */
package com.didi.sdk.business.core.home.api;

import android.content.Context;

import com.didichuxing.foundation.service.ServiceFactory;

/**
 * Singleton that forwards to one delegate. With no delegate, every call silently does nothing.
 */
public final class HomeBubbleApiImpl implements HomeBubbleApi {

    /**
     * Holder idiom: the JVM creates INSTANCE on the first getInstance() call, once and
     * thread-safely, with no locking here.
     */
    private static final class InstanceHolder {
        static final HomeBubbleApiImpl INSTANCE = new HomeBubbleApiImpl();
    }

    public static final HomeBubbleApiImpl getInstance() {
        return HomeBubbleApiImpl.InstanceHolder.INSTANCE;
    }

    /**
     * Null when the factory found no implementation; because it is final, that outcome lasts for
     * the process.
     */
    private final HomeBubbleApi delegate;

    private HomeBubbleApiImpl() {
        // Runs once, when the holder class initialises. A delegate registered after that is not
        // seen.
        this.delegate = ServiceFactory.create(HomeBubbleApi.class).get();
    }

    /**
     * The listener is not kept here, so one added while the delegate is null is lost.
     */
    @Override
    public final void addListener(HomeBubble.Listener listener) {
        if (delegate != null) {
            delegate.addListener(listener);
        }

    }

    @Override
    public final void showBubble(String uuid, Context context) {
        if (delegate != null) {
            delegate.showBubble(uuid, context);
        }

    }

    @Override
    public final void showBubbleWithCallback(String uuid, HomeBubbleApi.Callback callback) {
        if (delegate != null) {
            delegate.showBubbleWithCallback(uuid, callback);
        }

    }

    @Override
    public final void showBubbleAt(String uuid, int type, HomeBubbleApi.Callback callback) {
        if (delegate != null) {
            delegate.showBubbleAt(uuid, type, callback);
        }

    }

    /**
     * The constructor does not call init(); callers must call it, and it is forwarded like the
     * rest.
     */
    @Override
    public final void init() {
        if (delegate != null) {
            delegate.init();
        }

    }

    @Override
    public final void dismiss() {
        if (delegate != null) {
            delegate.dismiss();
        }

    }

    @Override
    public final void release() {
        if (delegate != null) {
            delegate.release();
        }

    }
}
