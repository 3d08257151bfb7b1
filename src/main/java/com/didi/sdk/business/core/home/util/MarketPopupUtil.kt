/*
 * Picks popup source text from the hhdriver_pop_source_config toggle, returning either the server
 * value or a template with the app name filled in.
 */
package com.didi.sdk.business.core.home.util

import com.didi.sdk.business.api.AppInfoService
import com.didi.sdk.business.api.ToggleService

object MarketPopupUtil {

    private const val KFDRIVER_POP_SOURCE_CONFIG = "hhdriver_pop_source_config"

    fun getSourceTxt(serverSource: String?): String {
        val sourceToggle = ToggleService.getInstance().getToggle(KFDRIVER_POP_SOURCE_CONFIG)

        var source: String = ""
        if (sourceToggle.allow()) {
            // If use_service is 1, a non-empty serverSource wins, and a null or empty one falls
            // through to the template.
            if (sourceToggle.experiment.getParam("use_service", 0) == 1) {
                serverSource?.let {
                    if (it.isNotEmpty()) {
                        source = serverSource
                        return source
                    }
                }
            }
            val mainPart: String? = sourceToggle.experiment.getParam("zx_act_main_part", "")
            if (!mainPart.isNullOrEmpty()) {
                val appName = AppInfoService.getInstance().appName
                // Replaces every case-sensitive {AppName}.
                source = mainPart.replace("{AppName}", appName, false)
            }
        }
        // Empty when the toggle is off or no template is set.
        return source
    }
}
