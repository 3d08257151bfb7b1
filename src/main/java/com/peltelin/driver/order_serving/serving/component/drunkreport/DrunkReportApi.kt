/*
 * Builds the two drunk-driving report requests and sends them through NetManager. Each call
 * returns at once, and its answer arrives through the given callback. The host is read from
 * RequestEnvService on every send, so a change of environment applies to the next request.
 */
package com.peltelin.driver.order_serving.serving.component.drunkreport

import com.didi.sdk.business.api.RequestEnvService
import com.didi.sdk.foundation.net.NetManager
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.RequestBuilder
import com.peltelin.driver.order_serving.serving.component.drunkreport.model.DrunkReportInfo
import com.peltelin.driver.order_serving.serving.component.drunkreport.model.DrunkReportResult

/**
 * The drunk-driving report requests, sent through the app's network layer.
 */
class DrunkReportApi private constructor() {

    fun requestInfo(orderId: String, callback: NetRequestCallback<DrunkReportInfo>) {
        send(RequestBuilder.Builder().action("dGetDrunkReportInfo").addParam("oid", orderId), callback)
    }

    fun report(orderId: String, questionId: String, answerType: String, callback: NetRequestCallback<DrunkReportResult>) {
        send(
            RequestBuilder.Builder().action("dDrunkReport").addParam("oid", orderId)
                .addParam("question_id", questionId).addParam("answer_type", answerType), callback
        )
    }

    /**
     * Both requests pass through here. The host is added last, after the action and params, and
     * then the request is built and sent.
     */
    private fun <T> send(builder: RequestBuilder.Builder, callback: NetRequestCallback<T>) {
        NetManager.getInstance().send(builder.host(RequestEnvService.getInstance().host).build(), callback)
    }

    companion object {
        /**
         * The single shared instance; the private constructor leaves this the only way to reach
         * the requests.
         */
        val service = DrunkReportApi()
    }
}
