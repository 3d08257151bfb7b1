/*
 * Registers the context info that the upgrade flow reads. The factory's custom info is used when
 * one exists, otherwise a fallback config pointing at a fixed host. The fallback also supplies a
 * loading-dialog factory, which looks up the current activity only when a dialog is requested.
 */
package com.peltelin.driver.app.third.upgrade

import android.app.Application
import android.app.Dialog
import com.didi.sdk.business.api.ContextInfoFactory
import com.didi.sdk.business.api.ContextInfoManager
import com.didi.sdk.business.api.ContextProviderService
import com.didi.sdk.business.api.context.LoadingDialogFactory
import com.didi.sdk.business.api.context.UpgradeConfig
import com.didi.sdk.tools.utils.ActivityUtils
import com.didi.sdk.tools.widgets.dialog.WidgetDialogs

object UpgradeInitHelper {

    const val API_HOST = "https://apm.driver-platform.example"

    @JvmStatic
    fun init(app: Application) {
        val contextInfoFactory = ContextInfoFactory.getInstance()
        val customContextInfo = contextInfoFactory.getContextInfo(app)
        // A null from the factory means no custom info for this app; exactly one setContextInfo
        // call happens on either branch.
        if (customContextInfo != null) {
            ContextInfoManager.getInstance().setContextInfo(customContextInfo)
        } else {
            ContextInfoManager.getInstance().setContextInfo(UpgradeConfigImpl())
        }
    }

    private class UpgradeConfigImpl : UpgradeConfig() {
        override fun getHost(): String {
            return API_HOST
        }

        override fun getCustomLoadingDialogFactory(): LoadingDialogFactory {
            return LoadingDialogFactoryImpl()
        }
    }

    private class LoadingDialogFactoryImpl : LoadingDialogFactory {
        override fun create(): Dialog? {
            val activity = ContextProviderService.getInstance().activity
            // No loading dialog when there is no usable activity
            return if (ActivityUtils.isActivityFinished(activity)) {
                null
            } else {
                // The activity is fetched on every create, so each dialog binds to whichever
                // activity is current then.
                WidgetDialogs.createDialog(activity, "", false)
            }
        }
    }
}
