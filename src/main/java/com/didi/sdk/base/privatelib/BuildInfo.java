/*
 * Holds compile-time build constants for this library, with a -1 invalid-id marker and fixed
 * release, non-debug flags.
 */
package com.didi.sdk.base.privatelib;

/**
 * These are static final constants, so the compiler copies their values into any code that reads
 * them.
 */
public final class BuildInfo {
    
    public static final String packageName = "com.didi.sdk.base.privatelib";
    public static final int invalidId = -1;
    
    /**
     * 组件对外下发使用此参数为空string
     */
    public static final String defaultValue = "";

    /**
     * 组件对外下发为release
     */
    public static final String buildType = "release";

    /**
     * 组件对外下发为：false
     */
    public static final boolean debug = false;

    /**
     * 组件对外下发为空string
     */
    public static final String extraTag = "";
}
