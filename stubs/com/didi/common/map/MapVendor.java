package com.didi.common.map;

/**
 * Stand-in for the map SDK's vendor choice (outside SDK; no map engine here): the map engines it can run.
 */
public enum MapVendor {
    GOOGLE, DMAP_ONLY, DIDI, TENCENT, AMAP
}
