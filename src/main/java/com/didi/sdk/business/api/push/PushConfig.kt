/*
 * Holds fixed push settings: the application, push host, kick-off error flag and an optional
 * callback that supplies extra upload parameters and notification titles. The companion build
 * applies a block to a new Builder and then builds, so every setter called in the block runs
 * before construction.
 */
package com.didi.sdk.business.api.push

import android.app.Application

/**
 * PushConfig 相关配置
 * @property app Application 全局application
 * @property pushHost String 推送服务器的域名
 * @property needHandleKickOffError Boolean 是否处理被踢下线错误
 * @property callback Callback 配置回调，可为空
 */
class PushConfig(
    val app: Application,
    val pushHost: String,
    val needHandleKickOffError: Boolean,
    val callback: Callback?
) {

    /**
     * 推送配置回调
     */
    interface Callback {
        fun getExtraPushUploadParams(): Map<String, Any?>?
        fun getNotificationConfigProvider(): NotificationConfigProvider?
    }

    /**
     * 前台通知标题配置
     */
    interface NotificationConfigProvider {
        fun getPushConnectingTitle(): String
        fun getPushConnectedTitle(): String
        fun getPushDisconnectedTitle(): String
    }

    /**
     * PushConfig 构建器
     */
    class Builder {
        /**
         * Must be set through app() before build(); otherwise reading it throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var app: Application
        /**
         * Defaults to an empty host when pushHost() is never called.
         */
        private var pushHost: String = ""
        private var needHandleKickOffError = false
        /**
         * Stays null unless callback() is called, and PushConfig accepts a null callback.
         */
        private var callback: Callback? = null

        fun app(app: Application) = apply { this.app = app }
        fun pushHost(pushHost: String) = apply { this.pushHost = pushHost }
        fun needHandleKickOffError(needHandleKickOffError: Boolean) = apply {
            this.needHandleKickOffError = needHandleKickOffError
        }

        fun callback(callback: Callback) = apply { this.callback = callback }

        fun build() = PushConfig(app, pushHost, needHandleKickOffError, callback)
    }

    companion object {
        inline fun build(block: Builder.() -> Unit) = Builder().also(block).build()
    }
}
