/*
 * Build metadata for the security report API package, held as compile-time constants describing
 * build type, variant and version.
 */
package com.didi.sdk.business.securityreport.api;

public final class SecurityReportApiConstants {
    public static final String packageName = "com.didi.sdk.business.securityreport.api";
    public static final String buildType = "release";
    public static final boolean debugEnabled = false;
    public static final String fullVariantName = "kfArmAll";
    public static final String channelCode = "hh";
    public static final String productCode = "kf";
    public static final String sdkCode = "kf";
    /**
     * Compile-time constant, so javac inlines it into referencing classes; those must be rebuilt
     * for a changed value to show up.
     */
    public static final int versionCode = 1;
    public static final String versionName = "1.0";
    public static final String variantName = "armAll";
}
