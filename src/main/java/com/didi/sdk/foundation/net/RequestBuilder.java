/*
 * Maps host to setHost and action to setPath on NetRequest.Builder.
 */
package com.didi.sdk.foundation.net;

/** Builds a request in the host/action form that some callers use. */
public class RequestBuilder {

    public static class Builder extends NetRequest.Builder {

        public Builder host(String host) {
            setHost(host);
            return this;
        }

        public Builder action(String action) {
            setPath(action);
            return this;
        }

        /**
         * Overridden only to narrow the return type, so a chain stays on this Builder after
         * addParam.
         */
        @Override
        public Builder addParam(String key, Object value) {
            super.addParam(key, value);
            return this;
        }
    }
}
