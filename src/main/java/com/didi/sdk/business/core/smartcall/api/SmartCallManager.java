/*
 * Keeps the single smart-call Config, which SmartCallBusinessService reads on every call. A later
 * init replaces it for every call after that, and getConfig gives null before the first init.
 */
package com.didi.sdk.business.core.smartcall.api;

import com.didi.sdk.business.api.AppLogger;

/** Holds the smart-call module's config that the app hands in at its start. */
public class SmartCallManager {

    private static final SmartCallManager INSTANCE = new SmartCallManager();

    /**
     * Volatile, so a config set on one thread is seen at once by calls handled on another.
     */
    private volatile SmartCall.Config config;

    public static SmartCallManager getInstance() {
        return INSTANCE;
    }

    public void init(SmartCall.Config config) {
        this.config = config;
        AppLogger.getInstance().info("SmartCallManager", "init");
    }

    public SmartCall.Config getConfig() {
        return config;
    }
}
