/*
 * Holds the SDK's config file-name formats, directory names and remote endpoints. It builds the
 * config download URL by adding a file name, chosen by type and channel, to the config base URL.
 */
package com.didi.mait.sdk.config;

import android.text.TextUtils;

/**
 * Centralized configuration for MAIT SDK URLs and endpoints.
 */
public class ConfigUrls {

    /**
     * Type 2 picks the stable file and type 3 the preview file, which ignores the channel. Any
     * other type picks the regular file. For appName "foo" and channel "normal", type 1 gives the
     * base URL plus "mait_foo_android_normal.json", and type 2 gives it plus
     * "mait_foo_android_normal_stable.json".
     */
    public static String buildConfigUrl(String appName, String channel, int type, int version) {
        String channelSuffix = "";

        // A null or empty channel leaves the suffix empty, which gives names such as
        // "mait_foo_android.json".
        if (!TextUtils.isEmpty(channel)) {
            channelSuffix = "_" + channel;
        }

        switch (type) {
            case 2:
                return String.format(CONFIG_BASE_URL + STABLE_CONFIG_FILE_FORMAT, appName, channelSuffix);
            case 3:
                return String.format(CONFIG_BASE_URL + PREVIEW_CONFIG_FILE_FORMAT, appName);
            default:
                return String.format(CONFIG_BASE_URL + CONFIG_FILE_FORMAT, appName, channelSuffix);
        }
    }

    public static final String SDK_NAME = "mait";

    public static final String SDK_DIR_NAME = "mait";

    public static final String CONFIG_FILE_NAME = "config.json";

    public static final String CONFIG_FILE_FORMAT = "mait_%s_android%s.json";
    public static final String PREVIEW_CONFIG_FILE_FORMAT = "mait_%s_preview.json";
    public static final String STABLE_CONFIG_FILE_FORMAT = "mait_%s_android%s_stable.json";

    public static final String SUCCESS_MARKER_SUFFIX = ".SUCCESS";

    public static final String LAZY_MODE = "lazy";

    public static final String CHANNEL_NORMAL = "normal";

    public static final String CHANNEL_PREVIEW = "preview";

    // Base URL for config
    public static final String CONFIG_BASE_URL = "https://config-storage.example/mait/config/";

    // Directory name for packages
    public static final String PACKAGES_DIR = "packages";

    // Star host for API
    public static final String STAR_HOST = "https://upload-center.example";



    // Public urls getter endpoint
    public static final String PUBLIC_URLS_ENDPOINT =
            STAR_HOST + "/upload/getPublicUrls.node";


    /**
     * This getter and the two below ignore the type argument and each returns its single constant.
     */
    public static String getPackagesDir(int type) {
        return PACKAGES_DIR;
    }

    public static String getStarHost(int type) {
        return STAR_HOST;
    }

    public static String getPublicUrlsEndpoint(int type) {
        return PUBLIC_URLS_ENDPOINT;
    }

    /**
     * Each _ALT constant holds the same value as its primary counterpart.
     */
    public static final String CONFIG_BASE_URL_ALT = CONFIG_BASE_URL;
    public static final String PACKAGES_DIR_ALT = PACKAGES_DIR;
    public static final String STAR_HOST_ALT = STAR_HOST;
    public static final String PUBLIC_URLS_ENDPOINT_ALT = PUBLIC_URLS_ENDPOINT;
}
