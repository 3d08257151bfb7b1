/*
 * Checks that CALoaderMemoryCache, bounded by the second CACasperCacheConfig argument, drops the
 * least recently used entry and supports remove and clear.
 */
package com.didi.casper.core.loader.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.didi.casper.core.config.CACasperCacheConfig;

import org.junit.Test;

public class CALoaderMemoryCacheTest {

    @Test
    public void keepsTheMostRecentlyUsedEntriesUpToMaxSize() {
        CALoaderMemoryCache cache = new CALoaderMemoryCache(new CACasperCacheConfig("dir", 2));
        cache.save("a", "1");
        cache.save("b", "2");
        assertEquals("1", cache.get("a"));
        // Reading a just before this marks it recent, so saving c as a third entry evicts b rather
        // than a.
        cache.save("c", "3");
        assertNull(cache.get("b"));
        assertEquals("1", cache.get("a"));
        assertEquals(2, cache.size());
        cache.remove("a");
        assertEquals(1, cache.size());
        cache.clear();
        assertEquals(0, cache.size());
    }
}
