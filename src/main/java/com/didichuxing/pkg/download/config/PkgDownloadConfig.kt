/*
 * xenv has no backing field, so each read calls the provider again and gives its current value.
 */
package com.didichuxing.pkg.download.config

/**
 * The SDK's settings, read from the host's provider.
 */
class PkgDownloadConfig(private val provider: PkgDownloadProvider) {

    val xenv: String
        get() = provider.getXenv()
}
