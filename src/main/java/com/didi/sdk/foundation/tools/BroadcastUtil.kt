/*
 * JvmName makes Java callers see this as BroadcastUtil.sendBroadcast.
 */
@file:JvmName("BroadcastUtil")

package com.didi.sdk.foundation.tools

import android.content.Intent
import com.didi.sdk.business.api.ContextProviderService

/**
 * Sends a broadcast of the action to the app's own receivers.
 */
fun sendBroadcast(action: String) {
    // Without a context nothing is sent, and no error is raised.
    val context = ContextProviderService.getInstance().context ?: return
    context.sendBroadcast(Intent(action).setPackage(context.packageName))
}
