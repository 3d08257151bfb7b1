/*
 * Reports a smart-call status to the server by building a dUploadCallStatus request and sending it
 * on a worker thread. Callers return at once, and only the optional callback sees the result.
 */
package com.peltelin.driver.smartcall

import com.didi.sdk.business.api.RequestEnvService
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetManager
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.RequestBuilder
import com.didi.sdk.tools.utils.ThreadUtils

/**
 * 智能坐席业务类
 */
class SmartCallingBiz {

    companion object {
        /**
         * 在工作线程上报通话状态
         */
        @JvmStatic
        fun uploadCallStatus(
            phoneId: String?, phoneType: Int?, status: Int?, oid: String?
            , callback: NetRequestCallback<BaseNetResponse>?
        ) {
            ThreadUtils.Worker.execute {
                // The host is read inside the worker, so it is taken at send time rather than at
                // call time; nullable arguments go to addParam as given.
                val builder = RequestBuilder.Builder()
                    .host(RequestEnvService.getInstance().host)
                    .action("dUploadCallStatus")
                    .addParam("oid", oid)
                    .addParam("phone_id", phoneId)
                    .addParam("phone_type", phoneType)
                    .addParam("status", status)
                // SecurityCallDmcReceiver calls this with a null callback.
                NetManager.getInstance().send(builder.build(), callback)
            }
        }
    }
}
