/*
 * Build metadata for the omega API package, held as compile-time constants describing build type,
 * variant and version.
 */
package com.didi.sdk.business.omega.api;

public final class OmegaApiConstants {
    public static final String packageName = "com.didi.sdk.business.omega.api";
    public static final String buildType = "release";
    public static final boolean debugEnabled = false;
    public static final String fullVariantName = "kfArmAll";
    public static final String channelCode = "hh";
    public static final String productCode = "kf";
    public static final String sdkCode = "kf";
    /**
     * Inlined into readers as a compile-time constant, so a new value only takes effect once those
     * readers are recompiled.
     */
    public static final int versionCode = 1;
    public static final String versionName = "1.0";
    public static final String variantName = "armAll";
}
