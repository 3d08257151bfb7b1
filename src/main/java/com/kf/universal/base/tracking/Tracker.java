/*
 * Sends tracking events to OmegaSDK, first adding order fields from the pay params held in
 * PayParamsStore whenever those params are present.
 */
package com.kf.universal.base.tracking;

import com.didichuxing.omega.sdk.init.OmegaSDK;
import com.kf.universal.open.param.UniversalPayParams;

import java.util.HashMap;
import java.util.Map;

/**
 * unified tracking util for omega
 */
public class Tracker {

    /**
     * trackEvent
     *
     * @param code event
     */
    public static void trackEvent(String code) {
        // Passes null params on, but order fields are still added when pay params are stored.
        trackEvent(code, null);
    }

    /**
     * trackEvent
     *
     * @param code   event
     * @param params parameters
     */
    public static void trackEvent(String code, Map<String, Object> params) {
        UniversalPayParams payParams = PayParamsStore.INSTANCE.getPayParams();
        // Without stored pay params the event goes out with params exactly as given, possibly
        // null. Otherwise business, order, status, car level and source fields are added, with
        // source set to 1 for prepay orders and to payParams.source for others.
        if (payParams != null) {
            // 追加参数
            if (params == null) {
                // A new map is made only so the order fields have somewhere to go; a caller's own
                // map is written to directly, and its values under these keys are replaced.
                params = new HashMap<>();
            }
            // 体系库字段
            params.put(TrackingKeys.ParamKeys.businessId, payParams.bid);
            params.put(TrackingKeys.ParamKeys.orderId, payParams.oid);
            params.put(TrackingKeys.ParamKeys.orderStatus, payParams.orderStatus);
            params.put(TrackingKeys.ParamKeys.carLevel, payParams.carLevel);

            // 充值单适配
            params.put(TrackingKeys.ParamKeys.source , payParams.isPrepay ? 1 : payParams.source);
        }

        OmegaSDK.trackEvent(code, params);
    }

}
