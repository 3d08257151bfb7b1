/*
 * Holds compile-time constants for the pay package: a debug flag fixed to false, the package name,
 * a version string, an integer app source and several short string tags.
 */
package com.didi.sdk.foundation.pay;

public final class PayConstants {
    public static final boolean DEBUG_ENABLED = false;
    public static final String PACKAGE_NAME = "com.didi.sdk.foundation.pay";
    public static final String VERSION = "1.0";
    public static final String KF_PREFIX = "kf";
    public static final String KF_SOURCE = "kf";
    public static final int SOURCE_APP = 1;
    public static final String RELEASE_ENV = "release";
    public static final String HH_CODE = "hh";
    public static final String ARM_ALL = "armAll";
    public static final String KF_ARM_ALL = "kfArmAll";
}
