/*
 * Sends analytics events to OmegaSDK, either as a general event enriched with the passenger and
 * city from the common parameters or as a bind-error event chosen from a signing error code.
 */
package com.didi.payment.sign.track;

import android.content.Context;
import android.text.TextUtils;

import com.didi.payment.base.PublicParams;
import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.HashMap;
import java.util.Map;

public class TrackUtils {

    public static void trackEvent(Context ctx, String eventId) {
        // A fresh mutable map is passed, so the event carries only the passenger and city ids.
        trackEvent(ctx, eventId, new HashMap<String, Object>());
    }

    /**
     * 上报事件，附带乘客id和城市id
     */
    public static void trackEvent(Context ctx, String eventId, Map<String, Object> params) {
        // The caller's map is changed in place, and a null or immutable map makes the put calls
        // throw.
        Map<String, Object> map = PublicParams.getCommonParams(ctx);
        params.put(TrackKeys.ParamKeys.passengerId, map.get("uid"));
        params.put(TrackKeys.ParamKeys.cityId, map.get("city_id"));
        OmegaSDK.trackEvent(eventId, params);
    }

    /**
     * 跟据签约错误码上抛错误信息
     * @param errno 签约错误码
     * @param errMsg 错误信息
     */
    public static void trackErrorCode(int errno, String errMsg) {
        String event;
        switch (errno) {
            case 133:
                //微信快捷签约错误
                event = TrackKeys.EventKeys.passwordFreeWechatBindError;
                break;
            case 134:
                //支付宝快捷签约错误
                event = TrackKeys.EventKeys.passwordFreeAlipayBindError;
                break;
            case 194:
                //微信快捷签约错误
                event = TrackKeys.EventKeys.passwordFreeWechatBindError;
                break;
            default:
                //其它错误不上抛
                event = null;
        }
        // Unlisted codes leave event null, which isEmpty treats as empty, so nothing is sent; no
        // passenger or city id is added here.
        if (!TextUtils.isEmpty(event)) {
            Map<String, Object> param = new HashMap<>();
            param.put("errMsg", errMsg);
            OmegaSDK.trackEvent(event, "", param);
        }
    }
}
