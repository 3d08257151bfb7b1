package com.peltelin.driver.app.third.hybrid

import com.didi.sdk.business.api.WebServiceInitConfig

class HybridInitHelper {

    companion object {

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
            private val modeSettings: HybridInitHelper.BizModeSettingService by lazy { BizModeSettingService() }
            private val onlineService: BizOnlineService by lazy { BizOnlineService() }

            override fun getModeSettingService(): BizModeSettingService {
                return modeSettings
            }

            override fun getOnlineService(): BizOnlineService {
                return onlineService
            }


        }

    }


}
