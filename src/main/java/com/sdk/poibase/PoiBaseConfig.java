/*
 * One static, writable flag, false until some caller sets it.
 */
package com.sdk.poibase;

/**
 * Settings of the POI base module.
 */
public class PoiBaseConfig {

    public static boolean isDebug = false;
}
