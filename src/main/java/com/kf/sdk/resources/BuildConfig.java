package com.kf.sdk.resources;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String SDK_NAME = "kf";
  public static final String APPLICATION_ID = "com.kf.sdk.resources";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "armAll";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  public static final String SDK_FLAVOR_ALL = "kfArmAll";
  public static final String SDK_SHORT_NAME = "kf";
  public static final String CHANNEL_CODE = "hh";
}
