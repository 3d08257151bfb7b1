package com.peltelin.driver;

public final class BuildConfig {
  public static final String applicationId = "com.peltelin.driver";
  public static final String buildType = "release";
  public static final String versionName = "1.24.0";
  public static final int versionCode = 367;
  public static final boolean debug = false;
}
