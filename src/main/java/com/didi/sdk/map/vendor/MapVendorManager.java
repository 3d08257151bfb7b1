package com.didi.sdk.map.vendor;

import com.didi.common.map.MapVendor;

/** The map engine that the app's maps run on. */
public class MapVendorManager {

    private static final MapVendorManager INSTANCE = new MapVendorManager();

    private final MapVendor vendor = MapVendor.DIDI;

    public static MapVendorManager getInstance() {
        return INSTANCE;
    }

    /** The engine's name, as MapVendor names it. */
    public String getVendorName() {
        return vendor.name();
    }
}
