/*
 * Holds build metadata constants for the dispatch module, matching the sibling constants classes
 * apart from LIBRARY_PACKAGE.
 */
package com.didi.sdk.business.core.dispatch;

/**
 * Final and holding only static constants; the values are fixed at compile time.
 */
public final class DispatchConstants {

    public static final String  SDK_NAME      = "kf";
    public static final int     VERSION_CODE  = 1;
    public static final String  VERSION_NAME  = "1.0";
    public static final String  SDK_ARM_ALL_NAME = "kfArmAll";
    public static final String  BUILD_TYPE    = "release";
    public static final String  APP_CODE      = "hh";
    public static final String  CHANNEL_KEY   = "kf";
    public static final String  ARM_ALL       = "armAll";
    public static final boolean DEBUG         = false;
    public static final String  LIBRARY_PACKAGE = "com.didi.sdk.business.core.dispatch";
}
