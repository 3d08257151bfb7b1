/*
 * Reads tracker switches and limits from Apollo toggles. This class keeps no copy, so each call
 * asks Apollo again. The log, cache and limit readers all use one toggle, tracks_config_limit_map,
 * and take a named parameter from it. When that toggle is missing or disabled, they return false
 * or the default limit. The names are literals that match TrackerConstants.ConfigKeys.
 */
package com.didichuxing.tracklib.flags;

import com.didichuxing.apollo.sdk.Apollo;
import com.didichuxing.apollo.sdk.Toggle;
import com.didichuxing.apollo.sdk.ToggleParams;

public class FeatureFlags {
    private FeatureFlags() {
    }

    /**
     * 分心豁免开关是否打开
     */
    public static boolean isDistractionExempt() {
        Toggle toggle = Apollo.getToggle("tracks_open_exempt_distraction");
        return toggle != null && toggle.isEnabled();
    }

    /**
     * 控制我们的cache信息
     */
    public static boolean isNetworkCacheEnabled() {
        Toggle toggle = Apollo.getToggle("tracks_config_limit_map");
        if (toggle != null && toggle.isEnabled()) {
            ToggleParams params = toggle.getParams();
            // Only a parameter value of exactly 1 enables the cache; the default passed for a
            // missing parameter is 0, which counts as off.
            return params != null && params.getParam("enable_network_cache", 0) == 1;
        }
        return false;
    }

    /**
     * 控制日志的开关
     */
    public static boolean isLogEnabled() {
        Toggle toggle = Apollo.getToggle("tracks_config_limit_map");
        if (toggle != null && toggle.isEnabled()) {
            ToggleParams params = toggle.getParams();
            return params != null && params.getParam("enable_log", 0) == 1;
        }
        return false;
    }

    /**
     * @return The limit of upload frequency of heart beat web request.
     * Default value: 0.001
     */
    public static float getHeartBeatLimit() {
        Toggle toggle = Apollo.getToggle("tracks_config_limit_map");
        if (toggle != null && toggle.isEnabled()) {
            ToggleParams params = toggle.getParams();
            // A toggle that is enabled but has no params still yields the 0.001 default, the same
            // result as a disabled toggle.
            return params != null ? params.getParam("omega_limit_heart_beat", 0.001F) : 0.001F;
        }
        return 0.001F;
    }

    /**
     * @return The limit of upload frequency of common web requests.
     * Default value: 0.05
     */
    public static float getCommonLimit() {
        Toggle toggle = Apollo.getToggle("tracks_config_limit_map");
        if (toggle != null && toggle.isEnabled()) {
            ToggleParams params = toggle.getParams();
            return params != null ? params.getParam("omega_limit_common", 0.05F) : 0.05F;
        }
        return 0.05F;
    }

}
