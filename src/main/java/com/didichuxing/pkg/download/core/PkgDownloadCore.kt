/*
 * Reading config before init throws UninitializedPropertyAccessException. Calling init again
 * replaces the config.
 */
package com.didichuxing.pkg.download.core

import com.didichuxing.pkg.download.config.PkgDownloadConfig
import com.didichuxing.pkg.download.config.PkgDownloadProvider

/**
 * The download SDK's core; init takes the host's provider as its config.
 */
object PkgDownloadCore {

    lateinit var config: PkgDownloadConfig

    @JvmStatic
    fun init(provider: PkgDownloadProvider) {
        config = PkgDownloadConfig(provider)
    }
}
