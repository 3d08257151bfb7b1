/*
 * Reports the map engine's name through one eager singleton.
 */
package com.didi.sdk.map.vendor;

import com.didi.common.vendor.MapVendorSelector;
import com.didi.sdk.business.api.ContextProviderService;

/** The map engine that the app's maps run on, as MapVendorSelector picks it for this app. */
public class MapVendorManager {

    private static final MapVendorManager INSTANCE = new MapVendorManager();

    public static MapVendorManager getInstance() {
        return INSTANCE;
    }

    /** The engine's name, as MapVendor names it. */
    public String getVendorName() {
        // pickVendor runs on every call, with null as its first argument and the app context, and
        // the enum constant's name() is returned.
        return MapVendorSelector.pickVendor(null, ContextProviderService.getInstance().getAppContext()).name();
    }
}
