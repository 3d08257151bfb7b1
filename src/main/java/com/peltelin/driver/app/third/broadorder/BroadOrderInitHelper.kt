/*
 * Hands the application to the broad-order manager singleton by building a business config that
 * carries only the app and passing it to init.
 */
package com.peltelin.driver.app.third.broadorder

import android.app.Application
import com.didi.sdk.business.core.broadorder.api.BroadOrderBusinessConfig
import com.didi.sdk.business.core.broadorder.api.BroadOrderManager

object BroadOrderInitHelper {
    private const val TAG = "DialogInitHelper"

    @JvmStatic
    fun init(app: Application) {
        BroadOrderManager.getInstance().init(
            BroadOrderBusinessConfig.Builder()
                .app(app)
                .build()
        )
    }
}
