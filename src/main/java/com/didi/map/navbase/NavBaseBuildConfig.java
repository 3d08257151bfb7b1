/*
 * Build-time constants for the com.didi.map.navbase library; this release build has DEBUG false
 * and version name 1.0.
 */
package com.didi.map.navbase;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class NavBaseBuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.didi.map.navbase";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
}
