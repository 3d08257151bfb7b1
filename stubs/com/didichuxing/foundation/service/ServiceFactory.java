package com.didichuxing.foundation.service;

import com.didichuxing.foundation.spi.ServiceLoader;

/** Stand-in for the service framework's factory (outside SDK); the same registry as spi.ServiceLoader. */
public final class ServiceFactory {

    private ServiceFactory() {
    }

    public static <T> ServiceLoader<T> create(Class<T> service) {
        return ServiceLoader.load(service);
    }
}
