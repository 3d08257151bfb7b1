/*
 * Models the server's drunk-report response: an optional Data payload with an icon URL, message
 * text and display time, plus getters that fall back to a bundled success string and the helper's
 * default duration when a field is unusable.
 */
package com.peltelin.driver.order_serving.serving.component.drunkreport.model

import com.didi.sdk.business.api.ContextProviderService
import com.didi.sdk.foundation.net.BaseNetResponse
import com.google.gson.annotations.SerializedName
import com.peltelin.driver.R
import com.peltelin.driver.order_serving.serving.component.drunkreport.DrunkReportHelper
import java.io.Serializable

class DrunkReportResult(
    @SerializedName("data")
    val data: Data?
) : BaseNetResponse() {

    class Data(
        @SerializedName("icon_url")
        val iconUrl: String?,

        @SerializedName("content")
        val content: String?,

        @SerializedName("show_time")
        val showDurationInSecond: Int? = DrunkReportHelper.REPORT_RESULT_SHOW_DURATION_IN_SECOND
    ) : Serializable {

        fun getContentOrDefault(): String {
            // Only a null content falls back to the resource string; an empty string is returned
            // unchanged.
            return content
                ?: ContextProviderService.getInstance()
                    .context.getString(R.string.hh_main_drunk_report_succeed_tips)
        }

        fun getShowDurationOrDefault(): Int {
            // Null, zero or negative values use the default, so 0 gives the default and 5 gives 5.
            return if ((showDurationInSecond ?: 0) > 0) {
                // The check above already ruled out null, so this cannot throw.
                requireNotNull(showDurationInSecond)
            } else {
                DrunkReportHelper.REPORT_RESULT_SHOW_DURATION_IN_SECOND
            }
        }
    }
}
