/*
 * Stores a Context and its Resources globally; call setupAppContext before reading either.
 */
package com.didi.sdk.tools.utils.appcontext

import android.content.Context
import android.content.res.Resources

/**
 * Reading it before setupAppContext throws UninitializedPropertyAccessException.
 */
lateinit var appContext: Context
lateinit var appResource: Resources

fun  setupAppContext(context: Context) {
    appContext = context
    appResource = context.resources
}
