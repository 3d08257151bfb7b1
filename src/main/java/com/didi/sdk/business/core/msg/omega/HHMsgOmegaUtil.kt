/*
 * Builds a map holding page and statistics_content, each only when non-null, and sends it to
 * OmegaApi as the prefixed msg_item_sw event.
 */
package com.didi.sdk.business.core.msg.omega

import com.didi.sdk.business.api.OmegaApi

object HHMsgOmegaUtil {
    private const val EVENT_ID_PREFIX = "hh_"
    @JvmStatic
    fun reportMsgItemSw(page: String?, statisticsContent: String?) {
        val map = HashMap<String, String>()
        if (page != null) {
            map["page"] = page
        }
        if (statisticsContent != null) {
            map["statistics_content"] = statisticsContent
        }
        OmegaApi.getInstance().trackEvent("${EVENT_ID_PREFIX}msg_item_sw", map)
    }
}
