/*
 * Fixed product, scene, build and version values for the kf mode settings. All are public static
 * final, so the primitive and string ones are inlined as compile-time constants wherever they are
 * used.
 */
package com.didi.sdk.business.core.modesettings.api;

/**
 * KF mode settings constants
 *
 */
final public class ModeSettingsConstants {
    public static final int MODE_VERSION = 1;

    public static final String PRODUCT_NAME = "kf";

    public static final String SUB_PRODUCT_NAME = "kf";

    public static final String KF_ARM_ALL_NAME = "kfArmAll";

    public static final String ARM_ALL_NAME = "armAll";

    public static final String API_VERSION = "1.0";

    public static final String SCENE_CODE = "hh";

    public static final String BUILD_TYPE = "release";

    public static final boolean DEBUG_ENABLED = false;

    public static final String PACKAGE_NAME = "com.didi.sdk.business.core.modesettings.api";
}
