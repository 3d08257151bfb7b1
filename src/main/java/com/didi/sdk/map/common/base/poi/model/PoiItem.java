/*
 * Wraps one RpcPoi, fixed at construction and possibly null, and hands it back unchanged.
 */
package com.didi.sdk.map.common.base.poi.model;

import com.sdk.poibase.model.RpcPoi;

/** A place shown on the map. */
public class PoiItem {

    private final RpcPoi rpcPoi;

    public PoiItem(RpcPoi rpcPoi) {
        this.rpcPoi = rpcPoi;
    }

    public RpcPoi getRpcPoi() {
        return rpcPoi;
    }
}
