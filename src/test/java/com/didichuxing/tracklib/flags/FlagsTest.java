/*
 * Checks DebugAssert, which fails or shows a toast only when the app is debuggable, and
 * FeatureFlags, which reads log, cache and sampling-limit settings from the parameters of one
 * remote toggle. Whether the app is debuggable is held statically. initDebuggable reads it from
 * the plain app, and SecurityTracker.init with a debuggable context turns it on. For that reason
 * tearDown resets both that setting and the toggle before the next test.
 */
package com.didichuxing.tracklib.flags;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.ContextWrapper;
import android.content.pm.ApplicationInfo;

import com.didichuxing.apollo.sdk.Apollo;
import com.didichuxing.tracklib.SecurityTracker;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class FlagsTest {

    @After
    public void tearDown() {
        DebugAssert.initDebuggable(RuntimeEnvironment.getApplication());
        Apollo.setToggle("tracks_config_limit_map", false, null);
    }

    @Test
    public void assertsOnlyInDebuggableApps() {
        Application app = RuntimeEnvironment.getApplication();
        DebugAssert.initDebuggable(app);
        // The test app is not debuggable, so a false condition is ignored here.
        DebugAssert.assertTrue(false, "quiet");

        SecurityTracker.getInstance().init(new ContextWrapper(app) {
            @Override
            public ApplicationInfo getApplicationInfo() {
                ApplicationInfo info = new ApplicationInfo(super.getApplicationInfo());
                // Adding FLAG_DEBUGGABLE to a copy of the application info makes the tracker's
                // init treat the app as debuggable from here on.
                info.flags |= ApplicationInfo.FLAG_DEBUGGABLE;
                return info;
            }
        });
        DebugAssert.assertTrue(true, "fine");
        DebugAssert.assertTrueWithToast(false, "broken");
        assertEquals("broken", ShadowToast.getTextOfLatestToast());
        try {
            DebugAssert.assertTrue(false, "broken");
            fail();
        } catch (AssertionError e) {
            assertEquals("broken", e.getMessage());
        }
    }

    @Test
    public void readsLimitsFromTheRemoteToggle() {
        // With the toggle off, logging is off and the common limit falls back to 0.05.
        assertFalse(FeatureFlags.isLogEnabled());
        assertEquals(0.05f, FeatureFlags.getCommonLimit(), 0f);

        Map<String, Object> params = new HashMap<>();
        params.put("enable_log", 1);
        // The value 1 turns a flag on, while 2 leaves network caching off, as asserted below.
        params.put("enable_network_cache", 2);
        params.put("omega_limit_common", 0.2);
        Apollo.setToggle("tracks_config_limit_map", true, params);
        assertTrue(FeatureFlags.isLogEnabled());
        assertFalse(FeatureFlags.isNetworkCacheEnabled());
        assertEquals(0.2f, FeatureFlags.getCommonLimit(), 0f);
        // A parameter missing from the toggle keeps its default, such as the 0.001 heartbeat
        // limit.
        assertEquals(0.001f, FeatureFlags.getHeartBeatLimit(), 0f);
        assertFalse(FeatureFlags.isDistractionExempt());
    }
}
