/*
 * Gives the sign-in code a logger that tags every line "Passport" and a context taken from
 * ContextProviderService.
 */
package com.didi.sdk.foundation.passport

import android.content.Context
import com.didi.sdk.business.api.AppLogger
import com.didi.sdk.business.api.ContextProviderService

/** What the sign-in code needs from the app: its logger and its context. */
object PassportHolder {

    private const val TAG = "Passport"

    val logger = Logger()
    val env = Env()

    class Logger {
        fun info(msg: String) = AppLogger.getInstance().info(TAG, msg)

        fun error(msg: String) = AppLogger.getInstance().error(TAG, msg)
    }

    class Env {
        /**
         * Looked up on each read and never stored, so it follows whatever context the service
         * holds.
         */
        val context: Context
            get() = ContextProviderService.getInstance().appContext
    }
}
