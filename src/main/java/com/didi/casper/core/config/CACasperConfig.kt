/*
 * Holds the app context plus network and cache settings; the cache setting defaults to the
 * context's cache directory path.
 */
package com.didi.casper.core.config

import android.content.Context
import com.didi.casper.core.base.util.ApplicationHolder

/**
 * Desc: config of CACasper
 */
class CACasperConfig(
    val context: Context,
    val netConfig: CACasperNetConfig = CACasperNetConfig(),
    val cacheConfig: CACasperCacheConfig = CACasperCacheConfig(context.cacheDir.absolutePath)
) {

    init {
        // Constructing a config registers the application context with ApplicationHolder.
        ApplicationHolder.init(context.applicationContext)
    }

}
