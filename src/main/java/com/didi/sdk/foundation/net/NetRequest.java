/*
 * Describes one request that NetManager sends: host and path make the URL, params become the form
 * fields, and threadType picks the thread for the answer. The Builder gathers the parts in call
 * order, drops null parameter values and defaults to the main thread. build copies the parameters,
 * so later builder calls do not change a request already built.
 */
package com.didi.sdk.foundation.net;

import com.didichuxing.foundation.rpc.annotation.ThreadType;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** One request to the server: the host, the path under it, the parameters, and the thread for the answer. */
public class NetRequest {

    private final String host;
    private final String path;
    private final Map<String, Object> params;
    private final ThreadType threadType;

    protected NetRequest(Builder builder) {
        this.host = builder.host;
        this.path = builder.path;
        // The copy keeps insertion order and is read-only, so NetManager sends the fields in the
        // order they were added and nothing can change them after build.
        this.params = Collections.unmodifiableMap(new LinkedHashMap<>(builder.params));
        this.threadType = builder.threadType;
    }

    public String getHost() {
        return host;
    }

    public String getPath() {
        return path;
    }

    public Map<String, Object> getParams() {
        return params;
    }

    public ThreadType getThreadType() {
        return threadType;
    }

    /** The host and the path joined by one slash. */
    public String getUrl() {
        // A null host or path counts as empty; with either one empty, the two are simply joined,
        // so a host alone gives just the host.
        String h = host == null ? "" : host;
        String p = path == null ? "" : path;
        if (h.isEmpty() || p.isEmpty()) {
            return h + p;
        }
        // Trailing slashes on the host and leading slashes on the path collapse to a single slash:
        // "h/" and "/a/b" give "h/a/b".
        return h.replaceAll("/+$", "") + "/" + p.replaceAll("^/+", "");
    }

    /** Builds a request; each setter has the two spellings that the callers use. */
    public static class Builder {
        private String host;
        private String path;
        private final Map<String, Object> params = new LinkedHashMap<>();
        /**
         * The main thread, unless the caller picks another type.
         */
        private ThreadType threadType = ThreadType.MAIN;

        public Builder setHost(String host) {
            this.host = host;
            return this;
        }

        public Builder baseUrl(String baseUrl) {
            return setHost(baseUrl);
        }

        public Builder setPath(String path) {
            this.path = path;
            return this;
        }

        public Builder apiName(String apiName) {
            return setPath(apiName);
        }

        /** A null value is left out. */
        public Builder addParam(String key, Object value) {
            if (value != null) {
                // A repeated key replaces the earlier value but keeps its first position in the
                // order.
                params.put(key, value);
            }
            return this;
        }

        public Builder param(String key, Object value) {
            return addParam(key, value);
        }

        /**
         * A null map adds nothing; each entry goes through addParam, so null values are dropped
         * here too.
         */
        public Builder addParams(Map<String, ?> values) {
            if (values != null) {
                for (Map.Entry<String, ?> entry : values.entrySet()) {
                    addParam(entry.getKey(), entry.getValue());
                }
            }
            return this;
        }

        public Builder setThreadType(ThreadType threadType) {
            this.threadType = threadType;
            return this;
        }

        public Builder threadType(ThreadType threadType) {
            return setThreadType(threadType);
        }

        public NetRequest build() {
            return new NetRequest(this);
        }
    }
}
