/*
 * Rereads the remote toggle on each refresh call and passes a city id to LocationService only when
 * the toggle allows it. Otherwise the current city is left untouched.
 */
package com.peltelin.driver.util;

import com.didi.sdk.business.api.LocationService;
import com.didi.sdk.business.api.ToggleService;
import com.didichuxing.apollo.sdk.Toggle;
import com.peltelin.driver.CommonConfigKeys;

/** The driver's city from the remote config: while its toggle is on, its param "city_id" is the city. */
public final class CityIdConfigHelper {

    private CityIdConfigHelper() {
    }

    public static void refresh() {
        Toggle toggle = ToggleService.getInstance().getToggle(CommonConfigKeys.updateCityIdConfig);
        // An off toggle and a missing "city_id" both give 0, which sets nothing. For example, an
        // experiment with city_id 5 sets city 5, while one with city_id -1 also sets nothing.
        int cityId = toggle.allow() ? toggle.getExperiment().getInt("city_id", 0) : 0;
        if (cityId > 0) {
            LocationService.getInstance().setCityId(cityId);
        }
    }
}
