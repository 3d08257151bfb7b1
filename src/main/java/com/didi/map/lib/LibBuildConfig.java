/*
 * Build-time constants for the com.didi.map.lib library; this release build sets DEBUG false and
 * version name 1.0.
 */
package com.didi.map.lib;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class LibBuildConfig {
  public static final String APPLICATION_ID = "com.didi.map.lib";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  /**
   * Holds the same package string as APPLICATION_ID.
   */
  @Deprecated
  public static final String LIBRARY_PACKAGE_NAME = "com.didi.map.lib";
  public static final boolean DEBUG = false;
}
