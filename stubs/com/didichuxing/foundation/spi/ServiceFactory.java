package com.didichuxing.foundation.spi;

/** Stand-in for the service framework's factory (outside SDK): creates the registered implementation. */
public final class ServiceFactory<T> {

    private final Class<T> service;

    private ServiceFactory(Class<T> service) {
        this.service = service;
    }

    public static <T> ServiceFactory<T> newInstance(Class<T> service) {
        return new ServiceFactory<>(service);
    }

    /** The registered implementation, or null when there is none. */
    public T create() {
        return ServiceLoader.load(service).get();
    }
}
