/*
 * Gson model of the question response. "data" maps to data, which stays null when the response
 * omits it, and question_id and content map into Data the same way.
 */
package com.peltelin.driver.order_serving.serving.component.drunkreport.model

import com.didi.sdk.foundation.net.BaseNetResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The drunk-driving question asked while the driver waits for the passenger.
 */
class DrunkReportInfo(
    @SerializedName("data")
    val data: Data?
) : BaseNetResponse() {

    class Data(
        @SerializedName("question_id")
        val questionId: String?,

        @SerializedName("content")
        val content: String?
    ) : Serializable
}
