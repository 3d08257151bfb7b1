/*
 * Declares the contract of a string-to-string memory cache whose settings, such as the entry
 * limit, come from its CACasperCacheConfig.
 */
package com.didi.casper.core.loader.protocol

import com.didi.casper.core.config.CACasperCacheConfig

/**
 * A memory cache of loaded strings by key.
 */
interface CALoaderMemoryCacheProtocol {
    var config: CACasperCacheConfig

    /**
     * Returns null when the key has no entry; the operator form lets callers write cache[key].
     */
    operator fun get(key: String): String?

    fun save(key: String, value: String)

    fun remove(key: String)

    fun clear()

    fun size(): Int
}
