/*
 * Static endpoint details for the listen mode: a host chosen by the current city, plus two fixed
 * relative paths.
 */
package com.didi.sdk.business.core.modesettings;

import com.didi.sdk.business.api.ApiConfig;
import com.didi.sdk.business.api.LocationService;

/** Where the listen mode is queried and updated. */
public class ListenModeApi {

    public static String getHost() {
        // Worked out on each call, so a change of city can change the host.
        return ApiConfig.getInstance().getHost(LocationService.getInstance().getCityId());
    }

    public static String getUpdatePath() {
        return "biz-api/v1/driver/listenmode/update";
    }

    public static String getQueryPath() {
        return "biz-api/v1/driver/listenmode/query";
    }
}
