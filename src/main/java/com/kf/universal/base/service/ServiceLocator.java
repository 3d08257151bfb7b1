/*
 * Instances live in a static map for the life of the process and are never removed.
 */
package com.kf.universal.base.service;

import java.lang.reflect.Constructor;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * One shared instance per class, made on first use through the class's no-argument constructor, private
 * ones included.
 */
public class ServiceLocator {

    private static final Map<Class<?>, Object> INSTANCES = new ConcurrentHashMap<>();

    public static <T> T get(Class<T> type) {
        // computeIfAbsent on a ConcurrentHashMap runs the factory at most once per key at a time,
        // so callers racing on one class get the same instance.
        return type.cast(INSTANCES.computeIfAbsent(type, c -> {
            try {
                Constructor<?> constructor = c.getDeclaredConstructor();
                // Without setAccessible a private constructor would throw IllegalAccessException.
                constructor.setAccessible(true);
                return constructor.newInstance();
            } catch (ReflectiveOperationException e) {
                // Covers a missing no-argument constructor, an abstract class and a constructor
                // that throws. No mapping is stored, so the next get tries again.
                throw new IllegalStateException("cannot create " + c.getName(), e);
            }
        }));
    }
}
