/*
 * Keeps only the last address passed to bind, logging each call; getBoundService returns it, null
 * before the first bind.
 */
package com.didi.sdk.business.api;

/** Binds the app to the service addresses that its uploads go to. */
public class ServiceBinder {

    private static final ServiceBinder INSTANCE = new ServiceBinder();

    /**
     * volatile so a bind on one thread shows in getBoundService on another.
     */
    private volatile String boundService;

    public static ServiceBinder getInstance() {
        return INSTANCE;
    }

    public void bind(String service) {
        boundService = service;
        AppLogger.getInstance().info("ServiceBinder", "bound " + service);
    }

    public String getBoundService() {
        return boundService;
    }
}
