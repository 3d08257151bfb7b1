package com.didichuxing.foundation.spi;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the service framework's SPI loader (outside SDK). It hands on to java.util.ServiceLoader, which
 * reads the registrations in META-INF/services; each implementation is created once and shared by every lookup.
 */
public final class ServiceLoader<S> implements Iterable<S> {

    private static final Map<Class<?>, List<?>> LOADED = new ConcurrentHashMap<>();

    private final List<S> providers;

    private ServiceLoader(List<S> providers) {
        this.providers = providers;
    }

    @SuppressWarnings("unchecked")
    public static <S> ServiceLoader<S> load(Class<S> service) {
        List<?> providers = LOADED.computeIfAbsent(service, c -> {
            List<Object> list = new ArrayList<>();
            for (Object provider : java.util.ServiceLoader.load(c, c.getClassLoader())) {
                list.add(provider);
            }
            return Collections.unmodifiableList(list);
        });
        return new ServiceLoader<>((List<S>) providers);
    }

    /** The first registered implementation, or null when there is none. */
    public S get() {
        return providers.isEmpty() ? null : providers.get(0);
    }

    @Override
    public Iterator<S> iterator() {
        return providers.iterator();
    }
}
