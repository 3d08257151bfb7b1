/*
 * Build metadata for the security report package, held as compile-time constants describing build
 * type, variant and version.
 */
package com.didi.sdk.business.securityreport;

public final class SecurityReportConstants {
    public static final String packageName = "com.didi.sdk.business.securityreport";
    public static final String buildType = "release";
    public static final boolean debugEnabled = false;
    public static final String fullVariantName = "kfArmAll";
    public static final String channelCode = "hh";
    public static final String productCode = "kf";
    public static final String sdkCode = "kf";
    /**
     * Inlined into callers as a compile-time constant, so bumping it requires recompiling the
     * classes that read it.
     */
    public static final int versionCode = 1;
    public static final String versionName = "1.0";
    public static final String variantName = "armAll";
}
