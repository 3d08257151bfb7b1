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
        // The provider is resolved once. One registered later is never picked up, and a null
        // result turns every call into a no-op.
        this.delegate = ServiceFactory.create(HomeBusinessServiceProvider.class).get();
    }

    @Override
    public final Fragment getFragment() {
        HomeBusinessServiceProvider provider = this.delegate;
        // Null when no provider was found, so callers must handle a missing fragment.
        return provider != null ? provider.getFragment() : null;
    }

    @Override
    public final void refresh() {
        HomeBusinessServiceProvider provider = this.delegate;
        if (provider != null) {
            provider.refresh();
        }
    }
}
