/*
 * Process-wide registry that finds service implementations through ServiceProviderLoader.
 * getService caches the first implementation found for each class in a ConcurrentHashMap, so later
 * calls reuse that same object. getServices loads afresh on each call and caches nothing.
 */
package com.didi.commoninterfacelib;

import com.didichuxing.foundation.service.ServiceProviderLoader;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ServiceManager {

    private static ServiceManager instance = new ServiceManager();

    private Map<Class, Object> services = new ConcurrentHashMap<>();

    private ServiceManager() {
    }

    public static ServiceManager getInstance() {
        return instance;
    }

    // 缓存中没有时取加载到的第一个实现并缓存
    public <S> S getService(Class<S> clazz) {
        S result = (S) services.get(clazz);
        if (result == null) {
            Iterator<S> iterator = ServiceProviderLoader.load(clazz).iterator();
            // When no implementation is found, null is returned and nothing is cached, so the next
            // call tries loading again.
            if (iterator.hasNext()) {
                result = iterator.next();
                services.put(clazz, result);
            }
        }
        return result;
    }

    public <S> Iterator<S> getServices(Class<S> clazz) {
        return ServiceProviderLoader.load(clazz).iterator();
    }
}
