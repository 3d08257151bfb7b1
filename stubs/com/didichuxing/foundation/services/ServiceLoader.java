package com.didichuxing.foundation.services;

/** Stand-in for the service framework's loader (outside SDK); the same registry as spi.ServiceLoader. */
public final class ServiceLoader {

    private ServiceLoader() {
    }

    public static <S> com.didichuxing.foundation.spi.ServiceLoader<S> load(Class<S> service) {
        return com.didichuxing.foundation.spi.ServiceLoader.load(service);
    }
}
