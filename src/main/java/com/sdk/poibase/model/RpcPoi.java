/*
 * Gson model of a place. toString shows the name, latitude and longitude, for example RpcPoi{Home,
 * 1.5, 2.5}, or RpcPoi{} when base_info is null.
 */
package com.sdk.poibase.model;

/** A place, as the place server sends it. */
public class RpcPoi {
    public RpcPoiBaseInfo base_info;

    @Override
    public String toString() {
        return base_info == null ? "RpcPoi{}"
                : "RpcPoi{" + base_info.displayname + ", " + base_info.lat + ", " + base_info.lng + "}";
    }
}
