/*
 * Sends the SDK's log messages to a delegate when one is set, and otherwise to Android's Log under
 * a fixed tag. Each level method checks the delegate on every call, so setting or clearing it
 * affects the next message.
 */
package com.lorretro.libdynamic.crosslog

import android.util.Log

/**
 *
 * 跨端SDK日志工具
 *
 */
object CrossSdkLogger {

    private const val TAG = "[跨端SDK] -> "
    /**
     * A null value selects android.util.Log.
     */
    var logDelegate : LogDelegate? = null

    /**
     * Since TAG already ends in a space, "x" becomes "[跨端SDK] ->  x" with two spaces; the level
     * methods do not apply it.
     */
    internal fun String.addLogPrefix() = "$TAG $this"

    /**
     * 使用自定义的logDelegate时打印日志的方法
     * 优先使用logDelegate打印
     */
    internal fun logInfo(msg :String ,tr : Throwable? = null){
        if (logDelegate != null){
            // The safe call is needed because a mutable var cannot be smart-cast after the null
            // check.
            logDelegate?.info(TAG , msg , tr)
        }else {
            Log.i(TAG , msg , tr)
        }
    }

    internal fun logDebug(msg :String ,tr : Throwable? = null){
        if (logDelegate != null){
            logDelegate?.debug(TAG , msg , tr)
        }else {
            Log.d(TAG , msg , tr)
        }
    }

    internal fun logWarning(msg :String ,tr : Throwable? = null){
        if (logDelegate != null){
            logDelegate?.warn(TAG , msg , tr)
        }else {
            Log.w(TAG , msg , tr)
        }
    }


    internal fun logError(msg :String ,tr : Throwable? = null){
        if (logDelegate != null){
            logDelegate?.error(TAG , msg , tr)
        }else {
            Log.e(TAG , msg , tr)
        }
    }

    /**
     * Implementations receive the same TAG that Log would get, the unprefixed message, and the
     * optional throwable.
     */
    interface LogDelegate {
        fun info(tag : String? , msg :String? = null ,tr : Throwable? = null)
        fun debug(tag : String? , msg :String? = null ,tr : Throwable? = null)
        fun error(tag : String? , msg :String? = null ,tr : Throwable? = null)
        fun warn(tag : String? , msg :String? = null ,tr : Throwable? = null)
    }
}
