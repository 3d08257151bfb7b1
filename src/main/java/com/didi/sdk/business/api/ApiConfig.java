/*
 * Builds every server URL by putting https in front of a host and path on API_HOST.
 */
package com.didi.sdk.business.api;

/**
 * The server addresses. Each is a host and path on the app's API domain; the network layer sends them to the
 * server that its setting names.
 */
public class ApiConfig {

    static final String API_HOST = "api.saasplatform.example/";
    private static final ApiConfig INSTANCE = new ApiConfig();

    public static ApiConfig getInstance() {
        return INSTANCE;
    }

    /** A host and path as a full https URL. */
    public String resolveUrl(String hostAndPath) {
        // No slash is inserted, so hostAndPath must start with the host; API_HOST ends in a slash
        // so the paths appended to it join cleanly.
        return "https://" + hostAndPath;
    }

    public String getApiV1DriverUrl() {
        return resolveUrl(API_HOST + "biz-api/v1/driver/");
    }

    /** The API host; every city is served by the same one. */
    public String getHost(Object cityId) {
        // cityId is never read, so any value, null included, gives the same root URL.
        return resolveUrl(API_HOST);
    }

    /** The service that receives uploaded recordings. */
    public String getAudioUploadService() {
        return resolveUrl(API_HOST + "biz-api/v1/audio/upload");
    }
}
