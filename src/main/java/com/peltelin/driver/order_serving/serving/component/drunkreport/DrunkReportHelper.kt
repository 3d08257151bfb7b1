/*
 * Wraps the drunk-driving report network calls: fetching report info for an order, and submitting
 * a driver's answer to a question. Each call turns the network outcome into exactly one success or
 * failure callback. A response counts as success only when it is non-null, its errno is 0 and its
 * data is present. Anything else, including a transport error, goes to the failure method. The
 * trip-page callback variant sends a broadcast on success and leaves failure handling to
 * subclasses.
 */
package com.peltelin.driver.order_serving.serving.component.drunkreport

import com.didi.sdk.business.api.AppLogger
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.tools.sendBroadcast
import com.didi.sdk.tools.utils.StringUtil
import com.peltelin.driver.order_serving.serving.component.drunkreport.model.DrunkReportInfo
import com.peltelin.driver.order_serving.serving.component.drunkreport.model.DrunkReportResult

/**
 * Helper for DrunkReport module
 *
 */
class DrunkReportHelper private constructor() {

    companion object {

        /**
         * Broadcast action sent by TripInfoPageReportCallback.onReportSucceed; receivers must
         * register for this exact string.
         */
        const val ACTION_TRIP_DRUNK_REPORT_SUCCEED:String = "com.didi.sdk.business.api.action.drunk_report_succeed"

        /**
         * the duration of report result show, in seconds
         */
        const val REPORT_RESULT_SHOW_DURATION_IN_SECOND: Int = 3

        /**
         * 酒驾上报最长loading时间
         */
        const val REPORT_LOADING_TIMEOUT: Long = 6000

        /**
         * Fetches report info for orderId; onGetReportInfo receives only the data part of a
         * successful response.
         */
        fun requestWhenWaitPassenger(orderId:String, callback:RequestReportInfoCallback){
            DrunkReportApi.service.requestInfo(orderId, object: NetRequestCallback<DrunkReportInfo>{
                override fun onReceiveResponse(id: String?, result: DrunkReportInfo?) {
                    if(result != null && result.errno == 0 && result.data != null){
                        callback.onGetReportInfo(result.data)
                    }else{
                        callback.onGetReportInfoFailed()
                    }
                }

                // Transport errors and rejected responses share one failure method, so the
                // callback cannot tell them apart.
                override fun onReceiveError(id: String?, response: BaseNetResponse?) {
                    callback.onGetReportInfoFailed()
                }

            })
        }

        /**
         * 司机酒驾上报
         * @param orderId 订单号
         * @param questionId 酒驾问题id
         * @param answerType 回答结果
         * @param callback 上报结果回调
         */
        @JvmStatic
        fun report(orderId:String?, questionId:String?, answerType:String, callback: TripInfoPageReportCallback){
            // The cast only widens to ReportCallback, so this call goes to the overload below,
            // which performs the validation and the request.
            report(orderId, questionId, answerType, callback as ReportCallback)
        }

        /**
         * 司机酒驾上报
         * @param orderId 订单号
         * @param questionId 酒驾问题id
         * @param answerType 回答结果
         * @param callback 上报结果回调
         */
        fun report(orderId:String?, questionId:String?, answerType:String?, callback: ReportCallback){
            // Any null or empty argument fails synchronously without a request; for example, a
            // questionId of "" calls onReportFailed at once.
            if(StringUtil.isEmpty(orderId) || StringUtil.isEmpty(questionId) || StringUtil.isEmpty(answerType)){
                AppLogger.getInstance().log("", "report cancel")
                callback.onReportFailed()
            }else{
                // The non-null assertions rely on the emptiness check above.
                DrunkReportApi.service.report(orderId!!, questionId!!, answerType!!, object: NetRequestCallback<DrunkReportResult>{
                    override fun onReceiveResponse(id: String?, result: DrunkReportResult?) {
                        if(result != null && result.errno == 0 && result.data != null){
                            callback.onReportSucceed(result.data)
                        }else{
                            callback.onReportFailed()
                        }
                    }

                    override fun onReceiveError(id: String?, response: BaseNetResponse?) {
                        callback.onReportFailed()
                    }

                })
            }
        }
    }

    interface ReportCallback {
        fun onReportSucceed(info: DrunkReportResult.Data)
        fun onReportFailed()
    }

    /**
     * Left abstract because onReportFailed is unimplemented; a subclass that overrides
     * onReportSucceed without calling super skips the broadcast.
     */
    abstract class TripInfoPageReportCallback: ReportCallback {

        override fun onReportSucceed(info: DrunkReportResult.Data) {
            /*
     * 广播通知Trip页面
     */
            sendBroadcast(ACTION_TRIP_DRUNK_REPORT_SUCCEED)

        }
    }

    /**
     * Receives the outcome of requestWhenWaitPassenger.
     */
    interface RequestReportInfoCallback {

        fun onGetReportInfo(info: DrunkReportInfo.Data)
        fun onGetReportInfoFailed()
    }

}
