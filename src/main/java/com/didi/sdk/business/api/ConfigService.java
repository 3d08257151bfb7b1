/*
 * One process-wide instance keeps the last request passed to init; a later init replaces it.
 */
package com.didi.sdk.business.api;

/** The app's server config service: keeps and logs the request that init is given; it fetches nothing. */
public class ConfigService {

    private static final ConfigService INSTANCE = new ConfigService();

    /**
     * volatile so a request set on one thread is seen by getRequest on another.
     */
    private volatile ConfigRequest request;

    public static ConfigService getInstance() {
        return INSTANCE;
    }

    public void init(ConfigRequest request) {
        this.request = request;
        // Joins base URL and path with no separator: base "x" and path "/y" log as "x/y".
        AppLogger.getInstance().info("ConfigService", "config from " + request.getBaseUrl() + request.getPath());
    }

    /** The request that init was given, or null before init. */
    public ConfigRequest getRequest() {
        return request;
    }
}
