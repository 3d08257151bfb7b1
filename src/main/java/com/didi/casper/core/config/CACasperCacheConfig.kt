package com.didi.casper.core.config

/**
 * Cache settings of CACasper: the cache directory and how many entries the memory cache keeps.
 */
class CACasperCacheConfig(val cacheDir: String, val maxSize: Int = 20)
