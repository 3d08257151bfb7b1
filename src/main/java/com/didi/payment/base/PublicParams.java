/*
 * Builds a fresh map of user id and city id for payment reports, read at call time from
 * CarStatusProvider and LocationService.
 */
package com.didi.payment.base;

import android.content.Context;

import com.didi.sdk.business.api.CarStatusProvider;
import com.didi.sdk.business.api.LocationService;

import java.util.HashMap;
import java.util.Map;

/**
 * The parameters that every payment report carries: the signed-in user's id and the city.
 */
public class PublicParams {

    public static Map<String, Object> getCommonParams(Context context) {
        Map<String, Object> params = new HashMap<>();
        // uid is null until CarStatusProvider.setSession runs; HashMap keeps the null value under
        // the key.
        params.put("uid", CarStatusProvider.getInstance().getUid());
        params.put("city_id", LocationService.getInstance().getCityId());
        return params;
    }
}
