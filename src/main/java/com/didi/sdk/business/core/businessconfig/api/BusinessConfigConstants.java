/*
 * Fixed build metadata for the business-config API module: SDK name, version, build type, app and
 * channel codes, and its own package name.
 */
package com.didi.sdk.business.core.businessconfig.api;

public final class BusinessConfigConstants {

    public static final String  SDK_NAME      = "kf";
    public static final int     VERSION_CODE  = 1;
    public static final String  VERSION_NAME  = "1.0";
    public static final String  SDK_ARM_ALL_NAME = "kfArmAll";
    public static final String  BUILD_TYPE    = "release";
    public static final String  APP_CODE      = "hh";
    public static final String  CHANNEL_KEY   = "kf";
    public static final String  ARM_ALL       = "armAll";
    /**
     * A constant false, so code guarded by it is compiled out.
     */
    public static final boolean DEBUG         = false;
    public static final String  LIBRARY_PACKAGE = "com.didi.sdk.business.core.businessconfig.api";
}
