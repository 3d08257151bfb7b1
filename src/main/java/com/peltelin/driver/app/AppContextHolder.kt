/*
 * The context is read from ContextProviderService on every access, so it is whatever that service
 * holds then, possibly null.
 */
package com.peltelin.driver.app

import android.content.Context
import com.didi.sdk.business.api.ContextProviderService

/**
 * Holds the app's context for the home cards.
 */
object AppContextHolder {

    val context: Context?
        get() = ContextProviderService.getInstance().appContext
}
