package com.didichuxing.afanty.feedback;

import java.util.HashMap;
import java.util.Map;

public class FeedbackConfig {

    public static final String LOCALE_ZH_CN = "zh-CN";
    public static final String LOCALE_ZH_TW = "zh-TW";
    public static final String LOCALE_ZH_HK = "zh-HK";
    public static final String LOCALE_EN_US = "en-US";
    public static final String LOCALE_PT = "portugal";

    public interface LanguageProvider {
        String getLanguage();
    }

    public static LanguageProvider languageProvider;

    /**
     * Shared map that setParams clears and refills in place.
     */
    private static Map<String, Object> params = new HashMap<>();

    /**
     * Replace the stored feedback parameters with the given ones.
     */
    public static void setParams(Map<String, Object> params) {
        // Copied first, so passing back the map from getParams keeps its entries.
        Map<String, Object> given = params == null ? null : new HashMap<>(params);
        FeedbackConfig.params.clear();
        if (given != null && !given.isEmpty()) {
            FeedbackConfig.params.putAll(given);
        }
    }

    /**
     * Returns the live map, so changes made by the caller change the stored parameters.
     */
    public static Map<String, Object> getParams() {
        return params;
    }
}
