/*
 * Holds process-wide gateway settings in static fields: the app key and secret come from a tracker
 * context, and the gateway URL and extra headers come from an environment context. Every setter is
 * private, so the two configure methods are the only way to change these values. The getters
 * return whatever was last set, or the defaults before any call, and earlier values stay until a
 * later configure call replaces them.
 */
package com.didichuxing.tracklib.config;

import android.text.TextUtils;

import com.didichuxing.tracklib.IEnvContext;
import com.didichuxing.tracklib.ITrackerContext;

import java.util.HashMap;
import java.util.Map;

/**
 * 网关相关配置项
 */
public class GatewayConfig {

    public static final String SAFETY_GATEWAY_URL = "https://safety.gateway.example:443/gateway?";
    public static final String KOP_GATEWAY_URL = "https://kop.gateway.example:443/kop_osim/gateway?";

    /**
     * Empty by default; a null from the context leaves the previous key or secret in place, while
     * an empty string does replace it.
     */
    private static String appKey = "";
    private static String appSecret = "";
    private static String gatewayUrl = SAFETY_GATEWAY_URL;
    private static Map<String, String> kopHeaders;

    public static String getGatewayUrl() {
        return gatewayUrl;
    }

    public static String getAppKey() {
        return appKey;
    }

    private static void setAppKey(String appKey) {
        if (appKey != null) {
            GatewayConfig.appKey = appKey;
        }
    }

    public static String getAppSecret() {
        return appSecret;
    }

    private static void setAppSecret(String appSecret) {
        if (appSecret != null) {
            GatewayConfig.appSecret = appSecret;
        }
    }

    private static void setGatewayUrl(String gatewayUrl) {
        if (!TextUtils.isEmpty(gatewayUrl)) {
            GatewayConfig.gatewayUrl = gatewayUrl;
        }
    }

    public static Map<String, String> getKopHeaders() {
        return kopHeaders;
    }

    private static void setKopHeaders(Map<String, String> kopHeaders) {
        // The map is copied, so later edits to the caller's map do not change the stored headers;
        // the HashMap copy constructor throws NullPointerException on a null map, so the
        // environment context must supply a non-null one.
        GatewayConfig.kopHeaders = new HashMap<>(kopHeaders);
    }

    public static void configureTracker(ITrackerContext trackerContext) {
        if (trackerContext != null) {
            setAppKey(trackerContext.getAppKey());
            setAppSecret(trackerContext.getAppSecret());
        }
    }

    public static void configureEnv(IEnvContext envContext) {
        if (envContext != null) {
            setGatewayUrl(envContext.getUrlKop());
            setKopHeaders(envContext.getKopHeaders());
        }
    }
}
