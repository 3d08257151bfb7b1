/*
 * Implements ServiceProvider as a process-wide singleton that forwards each call to one
 * implementation looked up through ServiceFactory. The lookup runs once, in the private
 * constructor, when getInstance first touches Holder. If no implementation is found, every getter
 * returns a fallback instead of throwing: null for objects, 0 for numbers and false for
 * isTestMode.
 */
package com.didi.sdk.business.api.context;

import android.app.Activity;
import android.content.Context;

import com.didichuxing.foundation.spi.ServiceFactory;

public final class ServiceDelegate implements ServiceProvider {

    private final ServiceProvider delegate;

    /**
     * The constructor stays private so that the one instance in Holder is the only one; delegate
     * is fixed here and never replaced.
     */
    private ServiceDelegate() {
        final ServiceFactory<ServiceProvider> factory =
                ServiceFactory.newInstance(ServiceProvider.class);
        // The null checks in each method below cover the case where create yields no
        // implementation.
        delegate = factory.create();
    }

    /**
     * The first call loads Holder, which builds the instance; later calls return the same object.
     */
    public static final ServiceDelegate getInstance() {
        return ServiceDelegate.Holder.INSTANCE;
    }

    @Override
    public final String getAppId() {
        return delegate != null ? delegate.getAppId() : null;
    }

    @Override
    public final Activity getTopActivity() {
        return delegate!=null? delegate.getTopActivity() : null;
    }

    @Override
    public final Activity getCurrentActivity() {
        return delegate!=null?delegate.getCurrentActivity():null;
    }

    @Override
    public final String getToken() {
        return delegate != null ? delegate.getToken() : null;
    }

    @Override
    public final int getNetworkType() {
        // With no delegate this returns 0, and callers cannot tell that apart from a provider that
        // really reports 0.
        return delegate != null ? delegate.getNetworkType() : 0;
    }

    @Override
    public final String getChannel() {
        return delegate != null ? delegate.getChannel() : null;
    }

    @Override
    public final String getDeviceId() {
        return delegate != null ? delegate.getDeviceId() : null;
    }

    @Override
    public final String getLanguage() {
        return delegate != null ? delegate.getLanguage() : null;
    }

    @Override
    public final double getLongitude() {
        // Both coordinates fall back to 0, so a missing provider reads as the point 0,0 rather
        // than as absent.
        return delegate != null ? delegate.getLongitude() : 0;
    }

    @Override
    public final double getLatitude() {
        return delegate != null ? delegate.getLatitude() : 0;
    }

    @Override
    public final String getOperatorName() {
        return delegate != null ? delegate.getOperatorName() : null;
    }

    @Override
    public final Context getContext() {
        return delegate != null ? delegate.getContext() : null;
    }

    @Override
    public final String getVersionName() {
        return delegate != null ? delegate.getVersionName() : null;
    }

    @Override
    public final String getUserId() {
        return delegate != null ? delegate.getUserId() : null;
    }

    @Override
    public final String getCityName() {
        return delegate!=null?delegate.getCityName():null;
    }

    @Override
    public final int getUserType() {
        return delegate!=null ? delegate.getUserType():0;
    }

    @Override
    public final LocationInfo getLocationInfo() {
        return delegate!=null ? delegate.getLocationInfo():null;
    }

    @Override
    public final VersionInfo getVersionInfo() {
        return delegate!=null ? delegate.getVersionInfo():null;
    }

    @Override
    public final String getSessionId() {
        return delegate != null ? delegate.getSessionId() : null;
    }

    @Override
    public final boolean isTestMode() {
        // The && stops at the null check, so with no delegate this is false and delegate is never
        // dereferenced.
        return delegate != null && delegate.isTestMode();
    }

    /**
     * The JVM initializes this class only on first access, and runs that initialization once even
     * when callers race, so it is what makes the instance lazy.
     */
    private static final class Holder {
        private static final ServiceDelegate INSTANCE = new ServiceDelegate();
    }

}
