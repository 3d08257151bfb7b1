/*
 * Build metadata for the passport API package, held as compile-time constants describing build
 * type, variant and version.
 */
package com.didi.sdk.business.passport.api;

public final class PassportApiConstants {
    public static final String packageName = "com.didi.sdk.business.passport.api";
    public static final String buildType = "release";
    public static final boolean debugEnabled = false;
    /**
     * A constant string expression, so javac copies it into every class that references it;
     * rebuild dependents after changing it.
     */
    public static final String fullVariantName = "kfArmAll";
    public static final String channelCode = "hh";
    public static final String productCode = "kf";
    public static final String sdkCode = "kf";
    public static final int versionCode = 1;
    public static final String versionName = "1.0";
    public static final String variantName = "armAll";
}
