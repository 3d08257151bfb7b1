/*
 * Keeps string values under string keys in memory by passing each call to an LruCache capped at
 * config.maxSize entries, so the least recently used entry is dropped once that count is exceeded.
 */
package com.didi.casper.core.loader.cache

import androidx.collection.LruCache
import com.didi.casper.core.config.CACasperCacheConfig
import com.didi.casper.core.loader.protocol.CALoaderMemoryCacheProtocol

class CALoaderMemoryCache(override var config: CACasperCacheConfig) : CALoaderMemoryCacheProtocol {

    /**
     * The capacity is read once here, so reassigning config later does not resize the cache; it
     * must be positive or LruCache throws.
     */
    private val cache = LruCache<String, String>(config.maxSize)

    override operator fun get(key: String): String? {
        return cache[key]
    }

    override fun save(key: String, value: String) {
        cache.put(key, value)
    }

    override fun remove(key: String) {
        cache.remove(key)
    }

    override fun clear() {
        cache.evictAll()
    }

    override fun size(): Int {
        return cache.size()
    }
}
