package com.didi.sdk.business.core.assistantwindow.api;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.didi.sdk.business.core.assistantwindow.api";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "kfArmAll";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  public static final String CHANNEL = "kf";
  public static final String ABI_FLAVOR = "armAll";
  public static final String APP_CODE = "hh";
  public static final String PLATFORM = "kf";
}
