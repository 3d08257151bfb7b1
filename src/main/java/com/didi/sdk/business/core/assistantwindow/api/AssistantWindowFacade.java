/*
 * Gives callers one process-wide access point to the assistant window service and forwards each
 * method to an implementation looked up once through the service loader. Queries answer false and
 * actions do nothing when no implementation is found.
 */
package com.didi.sdk.business.core.assistantwindow.api;

public final class AssistantWindowFacade implements AssistantWindowApi {

    public static final AssistantWindowFacade getInstance() {
        return InstanceHolder.INSTANCE;
    }

    // Implementation found through the service loader; may be null, in which case every call is a no-op.
    private final AssistantWindowApi delegate;

    private AssistantWindowFacade() {
        // Runs only once, since the constructor is private and called only by InstanceHolder; the
        // lookup result is final and never refreshed.
        delegate = com.didichuxing.foundation.spi.ServiceLoader.load(AssistantWindowApi.class).get();
    }

    @Override
    public final boolean isShowing() {
        // For example, with no implementation loaded this returns false rather than throwing.
        return delegate != null && delegate.isShowing();
    }

    @Override
    public final boolean isAttached() {
        return delegate != null && delegate.isAttached();
    }

    @Override
    public final void addCallback(final WindowCallback callback) {
        if (delegate != null) {
            delegate.addCallback(callback);
        }
    }

    @Override
    public final void removeCallback(final WindowCallback callback) {
        if (delegate != null) {
            delegate.removeCallback(callback);
        }
    }

    @Override
    public final void hide() {
        if (delegate != null) {
            delegate.hide();
        }
    }

    @Override
    public final boolean isReady() {
        return delegate != null && delegate.isReady();
    }

    @Override
    public final void show() {
        if (delegate != null) {
            delegate.show();
        }
    }

    @Override
    public final void setCallback(final WindowCallback callback) {
        if (delegate != null) {
            delegate.setCallback(callback);
        }
    }

    @Override
    public final boolean isEnabled() {
        return delegate != null && delegate.isEnabled();
    }

    @Override
    public final void init() {
        if (delegate != null) {
            delegate.init();
        }
    }

    @Override
    public final void release() {
        if (delegate != null) {
            delegate.release();
        }
    }

    /**
     * The JVM initializes this holder on first access from getInstance, so creation is lazy and
     * thread-safe without explicit locking.
     */
    private static final class InstanceHolder {
        static final AssistantWindowFacade INSTANCE = new AssistantWindowFacade();
    }
}
