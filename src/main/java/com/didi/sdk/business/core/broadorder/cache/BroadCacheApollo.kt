/*
 * Reads the broad-order cache lifetime from a remote toggle when the object first loads, and again
 * on each toggle change, and exposes it in milliseconds.
 */
package com.didi.sdk.business.core.broadorder.cache

import com.didi.sdk.business.api.AppLogger
import com.didi.sdk.business.api.IToggleService
import com.didi.sdk.business.api.ToggleService
import com.didichuxing.apollo.sdk.IToggle

object BroadCacheApollo {
    private const val TAG = "BroadCacheApollo"
    private const val MAX_ORDER_LIFE_SECOND = 3600

    private var cacheExpireTimeSecond = 0

    init {
        val toggle = ToggleService.getInstance().getToggle("kfdriver_broadorder_cache", IToggleService.ToggleListener { refreshConfig(it) })
        refreshConfig(toggle)
    }

    /**
     * Multiplies the seconds by 1000L, so the math is done in Long: 3600 gives 3600000 with no Int
     * overflow.
     */
    @JvmStatic
    fun getCacheExpireTimeMs(): Long = cacheExpireTimeSecond * 1000L

    private fun refreshConfig(toggle: IToggle) {
        // MAX_ORDER_LIFE_SECOND (3600) is passed as the default value for the param.
        cacheExpireTimeSecond = toggle.getExperiment().getParam("cache_expire_time_second", MAX_ORDER_LIFE_SECOND)
        AppLogger.getInstance().info(TAG, "kfdriver_broadorder_cache: cache_expire_time_second=" + cacheExpireTimeSecond)
    }
}
