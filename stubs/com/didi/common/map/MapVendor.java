package com.didi.common.map;

/** Stand-in for the map SDK's vendor list (outside SDK): the map engines the SDK can run on. */
public enum MapVendor {
    GOOGLE, DMAP_ONLY, DIDI, TENCENT, AMAP
}
