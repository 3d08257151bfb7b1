/*
 * Carries the Application for broad-order setup; the companion build applies a lambda to a new
 * Builder and returns its result.
 */
package com.didi.sdk.business.core.broadorder.api

import android.app.Application

//初始化配置类
class BroadOrderBusinessConfig(val app: Application) {
    //appbuilder类
    class Builder {
        private lateinit var app: Application
        fun app(app: Application): Builder {
            this.app = app
            return this
        }
        /**
         * app(...) must run first, because reading the unset lateinit field throws
         * UninitializedPropertyAccessException.
         */
        fun build(): BroadOrderBusinessConfig {
            return BroadOrderBusinessConfig(app)
        }
    }

    companion object {
        inline fun build(block: Builder.() -> Unit): BroadOrderBusinessConfig {
            val builder = Builder()
            block.invoke(builder)
            return builder.build()
        }
    }

}
