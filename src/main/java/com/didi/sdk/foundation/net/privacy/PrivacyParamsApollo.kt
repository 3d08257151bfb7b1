/*
 * Holds three privacy switches taken from one remote toggle; each public flag is true only when
 * its stored integer equals 1. The init block fetches the toggle, passing applyToggle as a
 * callback, then applies the returned toggle at once, which overwrites all three integers and logs
 * them.
 */
package com.didi.sdk.foundation.net.privacy

import com.didi.sdk.business.api.AppLogger
import com.didi.sdk.business.api.ToggleService
import com.didichuxing.apollo.sdk.IToggle

object PrivacyParamsApollo {
    private const val TAG = "PrivacyParamsApollo"
    /**
     * All three start at 0, so every flag reads false before any toggle is applied.
     */
    private var allowOldPrivacyParamRemove = 0
    private var allowOldPrivacyHeaderRemove = 0
    private var allowNewPrivacy = 0

    val isAllowOldPrivacyParamRemove: Boolean
        get() = allowOldPrivacyParamRemove == 1

    val isAllowOldPrivacyHeaderRemove: Boolean
        get() = allowOldPrivacyHeaderRemove == 1

    val isAllowNewPrivacy: Boolean
        get() = allowNewPrivacy == 1

    init {
        val toggle = ToggleService.getInstance().getToggle("kfdriver_privacy_remove_params") { applyToggle(it) }
        applyToggle(toggle)
    }

    private fun applyToggle(toggle: IToggle) {
        allowOldPrivacyParamRemove = toggle.experiment.getInt("allow_old_privacy_param_remove", 0)
        allowOldPrivacyHeaderRemove = toggle.experiment.getInt("allow_old_privacy_header_remove", 0)
        allowNewPrivacy = toggle.experiment.getInt("allow_new_privacy", 0)
        AppLogger.getInstance().info(
            TAG,
            "privacy params remove apollo: allow_old_privacy_param_remove=" + allowOldPrivacyParamRemove + ", allow_old_privacy_header_remove=" + allowOldPrivacyHeaderRemove + ", allow_new_privacy=" + allowNewPrivacy
        )
    }
}
