/*
 * Plain fields that Gson fills. Missing coordinates stay 0.0, and a missing name stays null.
 */
package com.sdk.poibase.model;

/** A place's name and position. */
public class RpcPoiBaseInfo {
    public double lat;
    public double lng;
    public String displayname;
}
