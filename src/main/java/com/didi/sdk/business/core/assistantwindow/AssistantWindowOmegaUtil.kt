/*
 * Sends the dock's show and click analytics events, each with the page and dock status as its two
 * properties.
 */
package com.didi.sdk.business.core.assistantwindow

import com.didi.sdk.business.api.OmegaTracker

class AssistantWindowOmegaUtil {
    companion object {
        @JvmStatic
        fun hh_dri_dock_sw(page: String, dock_status: String) {
            // The event name matches the method name.
            OmegaTracker.getInstance().trackEvent("hh_dri_dock_sw", mapOf("page" to page, "dock_status" to dock_status))
        }

        @JvmStatic
        fun hh_dri_dock_ck(page: String, dock_status: String) {
            OmegaTracker.getInstance().trackEvent("hh_dri_dock_ck", mapOf("page" to page, "dock_status" to dock_status))
        }
    }
}
