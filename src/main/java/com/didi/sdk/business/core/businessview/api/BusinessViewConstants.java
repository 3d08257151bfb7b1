/*
 * Build metadata constants for the business-view API module. The values equal those of the other
 * modules except LIBRARY_PACKAGE, which names this package.
 */
package com.didi.sdk.business.core.businessview.api;

public final class BusinessViewConstants {

    /**
     * Compile-time constants are inlined into callers, so a changed value only reaches code
     * recompiled against it.
     */
    public static final String  SDK_NAME      = "kf";
    public static final int     VERSION_CODE  = 1;
    public static final String  VERSION_NAME  = "1.0";
    public static final String  SDK_ARM_ALL_NAME = "kfArmAll";
    public static final String  BUILD_TYPE    = "release";
    public static final String  APP_CODE      = "hh";
    public static final String  CHANNEL_KEY   = "kf";
    public static final String  ARM_ALL       = "armAll";
    public static final boolean DEBUG         = false;
    public static final String  LIBRARY_PACKAGE = "com.didi.sdk.business.core.businessview.api";
}
