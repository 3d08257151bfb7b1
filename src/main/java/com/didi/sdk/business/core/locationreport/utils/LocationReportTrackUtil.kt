/*
 * Counts coordinate-stream upload errors and sends a tech tracking event each time the count
 * reaches a limit set by a remote toggle. The companion's init reads the toggle and registers
 * itself as the change listener, so the limit is refreshed on each toggle update. The counter and
 * the limit are shared companion state. resetLocReportErrCount clears the counter, so a count
 * covers only the failures since the last reset.
 */
package com.didi.sdk.business.core.locationreport.utils

import com.didi.sdk.business.api.AppLogger
import com.didi.sdk.business.api.TechTracker
import com.didi.sdk.business.api.ToggleService
import com.didi.sdk.business.api.ToggleServiceProvider
import com.didichuxing.apollo.sdk.IToggle
import kotlin.jvm.JvmStatic

class LocationReportTrackUtil {
    companion object : ToggleServiceProvider.OnToggleChangedListener {
        private const val TAG = "HhLocationReportTrackUtil -> "

        const val ERR_TYPE_LOC_EMPTY = 1
        const val ERR_TYPE_REPORT_EXCEPTION = 2
        const val ERR_TYPE_REPORT_FAIL_WITH_PUSH_CONNECTED = 3
        const val ERR_TYPE_REPORT_FAIL_WITH_PUSH_DISCONNECTED = 4

        @Retention(AnnotationRetention.RUNTIME)
        annotation class LocReportErrType

        /**
         * A value of 0 or below turns tracking off, and trackLocReportErr then returns without
         * counting.
         */
        private var locUploadErrCountLimit = 0
        private var locUploadErrCount = 0

        /**
         * 重置坐标流上报错误次数
         */
        @JvmStatic
        fun resetLocReportErrCount() {
            locUploadErrCount = 0
        }

        /**
         * 坐标流上报错误次数+1
         */
        @JvmStatic
        fun trackLocReportErr(@LocReportErrType errType: Int) {
            // 为 0 不符合预期，代表开关未开启
            if (locUploadErrCountLimit <= 0) return
            locUploadErrCount++
            if (locUploadErrCount >= locUploadErrCountLimit) {
                AppLogger.getInstance().log(TAG + "坐标流上报异常（已连续失败" + locUploadErrCount + "次）")
                TechTracker.getInstance().track("tech_loc_report_fail", mapOf("err_type" to errType))
                locUploadErrCount = 0
            }
        }

        private fun refreshLocReportErrCountLimit(toggle: IToggle) {
            if (toggle.allow()) {
                // A missing experiment or parameter gives 0, which turns monitoring off.
                locUploadErrCountLimit = toggle.experiment()?.getParam("loc_report_err_count_down", 0) ?: 0
            } else {
                locUploadErrCountLimit = 0
            }
            if (locUploadErrCountLimit > 0) {
                AppLogger.getInstance().log(TAG + "坐标流上传异常监控已开启，每出错" + locUploadErrCountLimit + "次上报一次埋点")
            } else {
                AppLogger.getInstance().log(TAG + "坐标流上传异常监控已禁用")
            }
        }

        override fun onToggleChanged(toggle: IToggle) {
            refreshLocReportErrCountLimit(toggle)
        }

        /**
         * Runs on first use of the companion: it fetches the toggle with a default of false and
         * subscribes this object to its changes.
         */
        init {
            refreshLocReportErrCountLimit(
                ToggleService.getInstance().getToggle("kfdriver_mixing_err_report", false, this)
            )
        }

    }

}
