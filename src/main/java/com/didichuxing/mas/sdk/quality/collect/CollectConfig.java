/*
 * Fixed build constants for the quality-collection module: release build type, package name, debug
 * off, version code 1 and version name 1.0.
 */
package com.didichuxing.mas.sdk.quality.collect;

public final class CollectConfig {
  public static final String BUILD_TYPE = "release";
  public static final String PACKAGE_NAME = "com.didichuxing.mas.sdk.quality.collect";
  public static final boolean DEBUG_ENABLED = false;
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
}
