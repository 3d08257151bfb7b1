/*
 * Sets up the config service singleton with a request built from the application, the driver API
 * base URL and a fixed config path.
 */
package com.peltelin.driver.app.third.config

import android.app.Application
import com.didi.sdk.business.api.ApiConfig
import com.didi.sdk.business.api.ConfigRequest
import com.didi.sdk.business.api.ConfigService

object ConfigInitHelper {
    @JvmStatic
    fun init(app: Application) {
        val configService = ConfigService.getInstance()
        val configRequestBuilder = ConfigRequest.Builder().setApp(app)
        // The base URL is read from ApiConfig when init runs, so the service gets whatever driver
        // URL ApiConfig holds at that moment.
        configService.init(
            configRequestBuilder
                .setBaseUrl(ApiConfig.getInstance().apiV1DriverUrl)
                .setPath("dGetConfig/index")
                .build()
        )
    }
}
