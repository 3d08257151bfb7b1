/*
 * Build-time constants for the assistant module; VersionLogger reports MODULE_VERSION_NAME and
 * APP_TYPE, and this build sets the app type to driver.
 */
package com.didi.map.sdk.assistant;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class AssistantBuildConfig {
  /**
   * POI_URL and POI_HOST_URL hold the same value in this build.
   */
  public static final String POI_URL = "https://poi.map.example";
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.didi.map.sdk.assistant";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  public static final String APP_TYPE = "driver";
  public static final String MODULE_VERSION_NAME = "0.0.511.1";
  public static final String POI_HOST_URL = "https://poi.map.example";
}
