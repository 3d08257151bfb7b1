package com.peltelin.driver.app

import android.content.Context
import com.didi.sdk.business.api.ContextProviderService

/**
 * Holds the app's context for the home cards (the name is the one that its callers use).
 */
object mToggleChangeListeners {

    val context: Context?
        get() = ContextProviderService.getInstance().appContext
}
