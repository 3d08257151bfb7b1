/*
 * Requests a server config from the given base URL and API name, tagging the request with a fixed
 * config version, the Android code for both app and OS type, and the driver's phone number. The
 * reply goes to the optional callback on a worker thread.
 */
package com.didi.sdk.business.config.api

import com.didi.sdk.business.api.DriverInfoService
import com.didi.sdk.foundation.net.NetManager
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.tools.utils.ThreadUtils
import com.didichuxing.foundation.rpc.annotation.ThreadType

class BizServerConfigBiz {

    companion object {
        private const val DEFAULT_CONFIG_VERSION = "0.1"
        private const val APP_TYPE_ANDROID = 2
        private const val APP_TYPE_IOS = 1

        private val CALLBACK_THREAD_TYPE = ThreadType.WORKER

        /**
         * Lets Java callers omit the callback, which then defaults to null.
         */
        @JvmOverloads
        fun doGetConfig(baseUrl: String, apiName: String, callback: NetRequestCallback<String>? = null) {
            // The phone number is read when the submitted task runs, not when doGetConfig is
            // called.
            ThreadUtils.execute {
                NetManager.getInstance().send(NetRequest.Builder()
                        .baseUrl(baseUrl)
                        .apiName(apiName)
                        .param("version", DEFAULT_CONFIG_VERSION)
                        .param("apptype", APP_TYPE_ANDROID)
                        .param("ostype", APP_TYPE_ANDROID)
                        .param("phone", DriverInfoService.getInstance().getPhoneNumber())
                        .threadType(CALLBACK_THREAD_TYPE)
                        .build(), callback)
            }
        }
    }
}
