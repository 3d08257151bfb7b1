/*
 * Supplies the title, subtitle and TTS text for the passenger-cancel card. Each value comes from
 * the remote toggle "hhdriver_passenger_cancel_card_text" when that toggle is allowed and holds a
 * non-empty value, and otherwise from a string resource. The three getters are independent: each
 * fetches the toggle afresh, so one card can mix remote and resource texts if the experiment sets
 * only some params.
 */
package com.didi.sdk.business.core.broadorder.view.twohundredtwentyfourxdqame;

import android.content.Context;

import com.didi.sdk.business.api.ToggleService;
import com.didi.sdk.business.core.broadorder.R;
import com.didi.sdk.tools.utils.StringUtils;
import com.didichuxing.apollo.sdk.Experiment;
import com.didichuxing.apollo.sdk.Toggle;

/**
 * 乘客取消订单，卡片逻辑
 */
class CancelCardText {
    /**
     * Looked up on every call rather than cached, so a toggle change is seen by the next getter.
     */
    private static Toggle getCancelCardConfig() {
        return ToggleService.getInstance().getToggle("hhdriver_passenger_cancel_card_text");
    }

    /**
     * 乘客取消订单，弹窗的标题，
     */
    static String getTitle(Context context) {
        Toggle toggle = getCancelCardConfig();
        if (toggle.allow()) {
            Experiment experiment = toggle.getExperiment();
            if (experiment != null) {
                // A null default means a missing "title" param falls through to the resource text
                // below.
                String title = experiment.getParam("title", null);
                if (!StringUtils.isEmpty(title)) {
                    return title;
                }
            }
        }
        // Reached when the toggle is off, when it has no experiment, or when the param is absent
        // or empty.
        return context.getResources().getString(R.string.hh_broadorder_msg_order_card_cancel);
    }

    /**
     * 乘客取消订单，弹窗的副标题，
     */
    static String getSubtitle(Context context) {
        Toggle toggle = getCancelCardConfig();
        if (toggle.allow()) {
            Experiment experiment = toggle.getExperiment();
            if (experiment != null) {
                // A non-String param value throws ClassCastException here.
                String subTitle = experiment.getParam("subtitle", "");
                if (!StringUtils.isEmpty(subTitle)) {
                    return subTitle;
                }
            }
        }
        return context.getResources().getString(R.string.hh_broadorder_cancel_tips_msg);
    }

    /**
     * 乘客取消订单，TTS的播报
     */
    static String getTts(Context context) {
        Toggle toggle = getCancelCardConfig();
        if (toggle.allow()) {
            Experiment experiment = toggle.getExperiment();
            if (experiment != null) {
                String tts = experiment.getParam("tts", null);
                if (!StringUtils.isEmpty(tts)) {
                    return tts;
                }
            }
        }
        return context.getResources().getString(R.string.hh_broadorder_cancel_tips_msg);
    }
}
