/*
 * Resolves the title, subtitle and TTS text shown after an order is grabbed, taking them from the
 * toggle "hhdriver_strived_card_text" when it is allowed and falling back to string resources. It
 * follows the cancel-card lookup pattern but logs each remote value it returns, so logs show when
 * the experiment rather than the resource supplied the text. Each getter re-reads the toggle, so
 * calls made in sequence may see different configurations.
 */
package com.didi.sdk.business.core.broadorder.view.twohundredtwentyfourxdqame;

import android.content.Context;

import com.didi.sdk.business.api.ToggleService;
import com.didi.sdk.business.api.AppLogger;
import com.didi.sdk.business.core.broadorder.R;
import com.didi.sdk.tools.utils.StringUtils;
import com.didichuxing.apollo.sdk.Experiment;
import com.didichuxing.apollo.sdk.Toggle;

/**
 * 抢单成功后卡片文案
 */
class OrderStrivedCardText {
    /**
     * Prefix on every log line written here, so the three values can be found together in the app
     * log.
     */
    private static final String LOG_TAG = "BroadOrderStrivedApollo -> ";

    /**
     * 当前抢到单子卡片的相关配置
     *
     * @return hhdriver_strived_card_text
     */
    private static Toggle getStrivedCardConfig() {
        return ToggleService.getInstance().getToggle("hhdriver_strived_card_text");
    }

    /**
     * 抢单成功，弹窗的标题，
     */
    static String getTitle(Context context) {
        Toggle toggle = getStrivedCardConfig();
        // Falls to the resource text when the toggle is not allowed, there is no experiment, or
        // the param is empty.
        if (toggle.allow()) {
            Experiment experiment = toggle.getExperiment();
            if (experiment != null) {
                // A String param is expected; any other type throws ClassCastException.
                String title = experiment.getParam("title", null);
                if (!StringUtils.isEmpty(title)) {
                    AppLogger.getInstance().info(LOG_TAG + "title: " + title);
                    return title;
                }
            }
        }
        return context.getResources().getString(R.string.hh_broadorder_msg_order_card_strived);
    }

    /**
     * 抢单成功，弹窗的副标题，
     */
    static String getSubtitle(Context context) {
        Toggle toggle = getStrivedCardConfig();
        if (toggle.allow()) {
            Experiment experiment = toggle.getExperiment();
            if (experiment != null) {
                String subTitle = experiment.getParam("subtitle", "");
                if (!StringUtils.isEmpty(subTitle)) {
                    // Logging happens only on the remote path; a resource fallback leaves no log
                    // line.
                    AppLogger.getInstance().info(LOG_TAG + "subTitle: " + subTitle);
                    return subTitle;
                }
            }
        }
        return context.getResources().getString(R.string.hh_broadorder_cancel_tips_msg);
    }

    /**
     * 抢单成功后，TTS的播报
     */
    static String getTts(Context context) {
        Toggle toggle = getStrivedCardConfig();
        if (toggle.allow()) {
            Experiment experiment = toggle.getExperiment();
            if (experiment != null) {
                // As with "title", a null default sends a missing param to the fallback.
                String tts = experiment.getParam("tts", null);
                if (!StringUtils.isEmpty(tts)) {
                    AppLogger.getInstance().info(LOG_TAG + "tts: " + tts);
                    return tts;
                }
            }
        }
        return context.getResources().getString(R.string.hh_broadorder_cancel_tips_msg);
    }

}
