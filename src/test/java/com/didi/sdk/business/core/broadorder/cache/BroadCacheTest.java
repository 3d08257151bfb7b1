/*
 * Checks how the broad-order cache settings read their Apollo toggles. The expiry time is given in
 * seconds and converted to milliseconds, and each fix flag is on only when its parameter is 1. A
 * listener hears every later update of the fix toggle.
 */
package com.didi.sdk.business.core.broadorder.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.didichuxing.apollo.sdk.Apollo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class BroadCacheTest {

    @Test
    public void expireTimeFollowsTheToggle() {
        // With no toggle set, the expiry defaults to one hour, 3600000 ms.
        assertEquals(3600000L, BroadCacheApollo.getCacheExpireTimeMs());
        Apollo.setToggle("kfdriver_broadorder_cache", true, Map.of("cache_expire_time_second", 10));
        // The toggle's 10 seconds times 1000 gives 10000 ms.
        assertEquals(10000L, BroadCacheApollo.getCacheExpireTimeMs());
    }

    @Test
    public void fixFlagsAreOnOnlyForOne() {
        List<Boolean> told = new ArrayList<>();
        BroadCacheFixApollo.addToggleChangeListener(told::add);
        Map<String, Object> params = new HashMap<>();
        params.put("allow_clear_when_global_push_result", 1);
        // A value of 0 turns its flag off, as the second assert below shows.
        params.put("allow_clear_when_memory_expired", 0);
        params.put("allow_check_when_location_report", 1);
        Apollo.setToggle("kfdriver_broadorder_cache_fix", true, params);
        assertTrue(BroadCacheFixApollo.isAllowClearWhenGlobalPushResult());
        assertFalse(BroadCacheFixApollo.isAllowClearWhenMemoryExpired());
        assertTrue(BroadCacheFixApollo.isAllowCheckWhenLocationReport());
        // Setting the toggle again with 2 turns the third flag off, since only 1 counts as on.
        params.put("allow_check_when_location_report", 2);
        Apollo.setToggle("kfdriver_broadorder_cache_fix", true, params);
        // The listener was called once per toggle update, with true after the first and false
        // after the second.
        assertEquals(List.of(true, false), told);
    }
}
