package com.didichuxing.foundation.service;

import com.didichuxing.foundation.spi.ServiceLoader;

/** Stand-in for the service framework's provider loader (outside SDK); the same registry as spi.ServiceLoader. */
public final class ServiceProviderLoader {

    private ServiceProviderLoader() {
    }

    public static <S> Iterable<S> load(Class<S> service) {
        return ServiceLoader.load(service);
    }
}
