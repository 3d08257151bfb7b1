/*
 * Build metadata for the location API package, held as compile-time constants describing build
 * type, variant and version.
 */
package com.didi.sdk.business.location.api;

public final class LocationApiConstants {
    public static final String packageName = "com.didi.sdk.business.location.api";
    public static final String buildType = "release";
    /**
     * As a compile-time constant this value is inlined into code that reads it, so changing it
     * needs those callers rebuilt.
     */
    public static final boolean debugEnabled = false;
    public static final String fullVariantName = "kfArmAll";
    public static final String channelCode = "hh";
    public static final String productCode = "kf";
    public static final String sdkCode = "kf";
    public static final int versionCode = 1;
    public static final String versionName = "1.0";
    public static final String variantName = "armAll";
}
