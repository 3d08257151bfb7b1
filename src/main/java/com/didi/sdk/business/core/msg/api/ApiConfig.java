/*
 * Build constants for the msg api package. Apart from packageName, every value matches MsgConfig:
 * a release build, debug off, version 1.0 with code 1, and the same keys and tags.
 */
package com.didi.sdk.business.core.msg.api;

/**
 * 构建配置常量
 */
public final class ApiConfig {

  public static final String packageName = "com.didi.sdk.business.core.msg.api";

  public static final String buildType = "release";

  public static final boolean debug = false;

  public static final String versionName = "1.0";

  public static final int versionCode = 1;

  public static final String kfName = "kf";

  public static final String kfTag = "kf";

  public static final String hhKey = "hh";

  public static final String armAllKey = "armAll";

  public static final String kfArmAllTag = "kfArmAll";
}
