package com.didi.sdk.business.core.home.api;

import androidx.fragment.app.Fragment;

import com.didichuxing.foundation.service.ServiceFactory;

public final class HomeFragmentApiImpl implements HomeBusinessServiceProvider {

    /**
     * Holder idiom: the JVM creates the instance lazily and thread-safely on the first
     * getInstance() call.
     */
    private static final class InstanceHolder {
        static final HomeFragmentApiImpl INSTANCE = new HomeFragmentApiImpl();
    }

    public static final HomeFragmentApiImpl getInstance() {
        return HomeFragmentApiImpl.InstanceHolder.INSTANCE;
    }

    private final HomeBusinessServiceProvider delegate;

    private HomeFragmentApiImpl() {
        // The delegate is resolved once. One registered later is never picked up, and a null
        // result turns every call into a no-op.
        this.delegate = ServiceFactory.create(HomeBusinessServiceProvider.class).get();
    }

    @Override
    public final Fragment getFragment() {
        // Null when no delegate was found, so callers must handle a missing fragment.
        return delegate != null ? delegate.getFragment() : null;
    }

    @Override
    public final void refresh() {
        if (delegate != null) {
            delegate.refresh();
        }
    }
}
