/*
 * One process-wide NetConfig is set by the app and read by the network code. Its PrivacyRule lists
 * the header and parameter keys to hold back for each URL prefix. The rule applies only while
 * isAllowNewPrivacy is true, and that answer is read from PrivacyParamsApollo on each call rather
 * than stored here.
 */
package com.didi.sdk.foundation.net;

import com.didi.sdk.foundation.net.privacy.PrivacyParamsApollo;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** The network layer's settings: the config in force, with its privacy rule, and whether that rule applies. */
public class NetRequestManager {

    /**
     * Created eagerly at class load, so get() never returns null.
     */
    private static final NetRequestManager INSTANCE = new NetRequestManager();

    /**
     * Null until setNetConfig is first called; volatile so a config set on one thread is seen by
     * later reads on any other.
     */
    private volatile NetConfig netConfig;

    public static NetRequestManager get() {
        return INSTANCE;
    }

    /** Whether the privacy rule applies to requests: the toggle's allow_new_privacy. */
    public boolean isAllowNewPrivacy() {
        return PrivacyParamsApollo.INSTANCE.isAllowNewPrivacy();
    }

    public NetConfig getNetConfig() {
        return netConfig;
    }

    public void setNetConfig(NetConfig config) {
        netConfig = config;
    }

    public static class NetConfig {

        private final PrivacyRule privacyRule;

        public NetConfig(PrivacyRule privacyRule) {
            this.privacyRule = privacyRule;
        }

        public PrivacyRule getPrivacyRule() {
            return privacyRule;
        }
    }

    /** The header and parameter keys that must not leave the app, per URL prefix. */
    public static class PrivacyRule {

        private final Map<String, Set<String>> headerKeys;
        private final Map<String, Set<String>> paramKeys;

        public PrivacyRule(Map<String, ? extends Collection<String>> headerKeys,
                           Map<String, ? extends Collection<String>> paramKeys) {
            // Both maps are copied, each key collection into its own HashSet, so later changes to
            // the caller's maps don't reach the rule; a null map gives an empty rule.
            this.headerKeys = copy(headerKeys);
            this.paramKeys = copy(paramKeys);
        }

        public boolean isHeaderUrl(String url) {
            return isUrl(headerKeys, url);
        }

        public boolean isHeaderKey(String key, String url) {
            return isKey(headerKeys, key, url);
        }

        public boolean isParamUrl(String url) {
            return isUrl(paramKeys, url);
        }

        public boolean isParamKey(String key, String url) {
            return isKey(paramKeys, key, url);
        }

        /**
         * A URL matches when it starts with any prefix in the rule. With an empty rule this is
         * false without touching url; otherwise a null url throws NullPointerException.
         */
        private static boolean isUrl(Map<String, Set<String>> rule, String url) {
            for (String prefix : rule.keySet()) {
                if (url.startsWith(prefix)) {
                    return true;
                }
            }
            return false;
        }

        /**
         * Every prefix is tried, so a key listed under any matching prefix counts: with {"/api/":
         * {"phone"}}, ("phone", "/api/order") is true and ("phone", "/web/order") is false.
         */
        private static boolean isKey(Map<String, Set<String>> rule, String key, String url) {
            for (Map.Entry<String, Set<String>> entry : rule.entrySet()) {
                if (url.startsWith(entry.getKey()) && entry.getValue().contains(key)) {
                    return true;
                }
            }
            return false;
        }

        private static Map<String, Set<String>> copy(Map<String, ? extends Collection<String>> rule) {
            Map<String, Set<String>> copy = new HashMap<>();
            if (rule != null) {
                for (Map.Entry<String, ? extends Collection<String>> entry : rule.entrySet()) {
                    // A null key collection here makes HashSet's constructor throw
                    // NullPointerException.
                    copy.put(entry.getKey(), new HashSet<>(entry.getValue()));
                }
            }
            return Collections.unmodifiableMap(copy);
        }
    }
}
