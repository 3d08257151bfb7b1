/*
 * Holds one process-wide Context; it stays null until init runs, and only init can change it.
 */
package com.didi.casper.core.base.util

import android.content.Context

/**
 * Holds the application context that CACasperConfig hands in.
 */
object ApplicationHolder {
    var context: Context? = null
        private set

    @JvmStatic
    fun init(context: Context) {
        this.context = context
    }
}
