/*
 * Starts the Hummer library from a KfDynamicConfig. A chain of calls takes the configured
 * namespace, a log callback, an exception callback and the HTTP delegate, and its final result is
 * passed on together with the app context. The callbacks send their output to the shared cross-SDK
 * logger.
 */
package com.lorretro.libdynamic.hummer.init

import android.util.Log
import com.lorretro.libdynamic.KfDynamicConfig
import com.lorretro.libdynamic.crosslog.CrossSdkLogger

object HummerInitHelper {
    const val NAME_SPACE = "kf-hummer-android"

    @JvmStatic
    fun init(config: KfDynamicConfig) {
        // Read once per init call. If it is null, both callbacks drop their messages.
        val crossLogger = CrossSdkLogger.logDelegate
        // A null hummerConfig passes null for both the namespace and the delegate.
        com.didi.hummer.twohundredtwentyfourrxdawqk_2.twohundredtwentyfourvwolbcwt_2()
            .twohundredtwentyfourvwolbcwt(config.hummerConfig?.nameSpace)
            .twohundredtwentyfourvwolbcwt(object : com.didi.hummer.twohundredtwentyfournmlqpywe.twohundredtwentyfourxdqame_2.twohundredtwentyfourvwolbcwt_2 {
                override fun log(priority: Int, msg: String?) {
                    // Each level is logged one step lower, so Log.WARN goes out as info. Any other
                    // level is logged as an error under the "HmJs" tag.
                    when (priority) {
                        Log.INFO -> crossLogger?.debug("HummerInfo", msg)
                        Log.WARN -> crossLogger?.info("HummerWarn", msg)
                        Log.ERROR -> crossLogger?.warn("HummerError", msg)
                        else -> {
                            crossLogger?.error("HmJs", msg)
                        }
                    }
                }
            })
            .twohundredtwentyfourvwolbcwt(object : com.didi.hummer.core.exception.twohundredtwentyfourvwolbcwt_2 {
                override fun onException(exception: Exception?) {
                    // Only the stack trace array is logged, not the exception message.
                    crossLogger?.warn("HmException", " ${exception?.stackTrace?.contentToString()}")
                }
            }).twohundredtwentyfourvwolbcwt(config.hummerConfig?.hummerHttpDelegate)
            .twohundredtwentyfourvwolbcwt()
            .let { com.didi.hummer.twohundredtwentyfourxdqame_2.twohundredtwentyfourvwolbcwt(config.context, it) }
    }
}
