/*
 * Carries the app context, base URL and path for the server config, built once through Builder and
 * then read through getters; ConfigService.init takes the result and logs base URL and path
 * joined.
 */
package com.didi.sdk.business.api;

import android.app.Application;

/** Where the app's server config is fetched from: a base URL and the path under it. */
public class ConfigRequest {

    private final Application app;
    private final String baseUrl;
    private final String path;

    /**
     * Copies the builder's values at build time, so later setter calls on the same builder do not
     * change a request already built.
     */
    private ConfigRequest(Builder builder) {
        this.app = builder.app;
        this.baseUrl = builder.baseUrl;
        this.path = builder.path;
    }

    public Application getApp() {
        return app;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getPath() {
        return path;
    }

    public static class Builder {
        private Application app;
        private String baseUrl;
        private String path;

        public Builder setApp(Application app) {
            this.app = app;
            return this;
        }

        public Builder setBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder setPath(String path) {
            this.path = path;
            return this;
        }

        /**
         * Nothing is checked here: a field never set stays null in the request.
         */
        public ConfigRequest build() {
            return new ConfigRequest(this);
        }
    }
}
