package com.peltelin.driver.app.third.hybrid

import android.app.Application
import com.didi.sdk.business.api.WebService
import com.didi.sdk.business.api.WebServiceInitConfig

class HybridInitHelper {

    /** The driver's mode settings, as the web pages see them. */
    class BizModeSettingService

    /** The driver's online state, as the web pages see it. */
    class BizOnlineService

    companion object {

        /** Configures the web container with the services that its pages use. */
        @JvmStatic
        fun init(app: Application) {
            WebService.getInstance().init(HybridWebServiceConfig())
        }

        /**
         * Web 容器初始化配置
         *
         * 通过该配置接口获取在线/模式切换对应的 service
         */
        class HybridWebServiceConfig : WebServiceInitConfig {

            /**
             * Each service is built on its first getter call and reused afterwards, so every
             * caller of this config shares one instance.
             */
            private val modeSettings: BizModeSettingService by lazy { BizModeSettingService() }
            private val bizOnlineService: BizOnlineService by lazy { BizOnlineService() }

            override fun getModeSettingService(): BizModeSettingService {
                return modeSettings
            }

            override fun getOnlineService(): BizOnlineService {
                return bizOnlineService
            }


        }

    }


}
