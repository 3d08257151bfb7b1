/*
 * Holds three on/off switches for the broad-order cache fixes, read from the remote toggle
 * kfdriver_broadorder_cache_fix. The object's initializer runs on first access: it subscribes to
 * toggle changes, then loads the current values, so every update goes through refreshConfig.
 * Callers poll the three is-methods. Only the location-report switch is also pushed to registered
 * listeners, on each refresh.
 */
package com.didi.sdk.business.core.broadorder.cache

import com.didi.sdk.business.api.AppLogger
import com.didi.sdk.business.api.ToggleService
import com.didi.sdk.business.api.ToggleTypes
import com.didichuxing.apollo.sdk.IToggle
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

/**
 * 抢单缓存修复 功能开关管理
 */
object BroadCacheFixApollo {

    private const val TAG = "BroadCacheFixApollo"

    /**
     * Raw parameter value, 0 until the toggle is read. Only exactly 1 counts as enabled, so values
     * such as 2 or -1 read as off.
     */
    private var allowClearWhenGlobalPushResult : Int = 0

    private var allowClearWhenMemoryExpired : Int = 0

    private var allowCheckWhenLocationReport : Int = 0

    /**
     * The set is backed by a ConcurrentHashMap, so adding the same listener twice keeps one entry,
     * and add or remove may run from any thread.
     */
    private val mToggleChangeListeners = Collections.newSetFromMap(ConcurrentHashMap<IToggleChangeListener, Boolean>())

    init {
        val toggle = ToggleService.getInstance().toggle("kfdriver_broadorder_cache_fix", object : ToggleTypes.OnToggleChangedListener{
                override fun onToggleChanged(toggle: IToggle) {
                    refreshConfig(toggle)
                }
            }
        )

        // Loads the values right away instead of waiting for a change callback.
        refreshConfig(toggle)
    }

    // Reads the raw parameter values (1 = enabled) and notifies the listeners
    private fun refreshConfig(toggle: IToggle) {
        allowClearWhenGlobalPushResult = toggle.twohundredtwentyfourrxdawqk().twohundredtwentyfourvwolbcwt("allow_clear_when_global_push_result", 0)
        allowClearWhenMemoryExpired = toggle.twohundredtwentyfourrxdawqk().twohundredtwentyfourvwolbcwt("allow_clear_when_memory_expired", 0)
        allowCheckWhenLocationReport = toggle.twohundredtwentyfourrxdawqk().twohundredtwentyfourvwolbcwt("allow_check_when_location_report", 0)
        // Iterates over a snapshot, so a listener may remove itself during its callback. Listeners
        // are called on every refresh, even when the flag did not change.
        mToggleChangeListeners.toList().forEach {
            it.onLocationReportChanged(isAllowCheckWhenLocationReport())
        }
        AppLogger.getInstance().log(TAG, "kfdriver_broadorder_cache_fix: allow_clear_when_global_push_result=" + allowClearWhenGlobalPushResult + ", allow_clear_when_memory_expired=" + allowClearWhenMemoryExpired + ", allow_check_when_location_report=" + allowCheckWhenLocationReport)
    }

    @JvmStatic
    fun isAllowClearWhenGlobalPushResult() : Boolean {
        return allowClearWhenGlobalPushResult == 1
    }

    @JvmStatic
    fun isAllowClearWhenMemoryExpired() : Boolean {
        return allowClearWhenMemoryExpired == 1
    }

    @JvmStatic
    fun isAllowCheckWhenLocationReport() : Boolean {
        return allowCheckWhenLocationReport == 1
    }

    @JvmStatic
    fun addToggleChangeListener(listener: IToggleChangeListener) {
        mToggleChangeListeners.add(listener)
    }

    @JvmStatic
    fun removeToggleChangeListener(listener: IToggleChangeListener) {
        mToggleChangeListeners.remove(listener)
    }

    interface IToggleChangeListener {

        fun onLocationReportChanged(allow: Boolean)
    }
}
