/*
 * Reads both answers from ApiConfig on each call: getHost resolves the API_HOST key through
 * resolveUrl, and the driver URL comes from ApiConfig's own getter.
 */
package com.didi.sdk.business.api;

/** The server environment that requests go to. */
public class RequestEnvService {

    private static final RequestEnvService INSTANCE = new RequestEnvService();

    public static RequestEnvService getInstance() {
        return INSTANCE;
    }

    public String getHost() {
        return ApiConfig.getInstance().resolveUrl(ApiConfig.API_HOST);
    }

    public String getApiV1DriverUrl() {
        return ApiConfig.getInstance().getApiV1DriverUrl();
    }
}
