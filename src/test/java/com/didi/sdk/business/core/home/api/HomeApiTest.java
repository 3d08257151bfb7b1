/*
 * Checks that HomeFragmentApiImpl and HomeBubbleApiImpl forward to the home module. The fragment
 * API returns a fresh home fragment per call and tracks a refresh event, and bubble listeners and
 * callbacks fire in order. The bubble singleton is released before init, and a show before init
 * fails.
 */
package com.didi.sdk.business.core.home.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import com.didi.sdk.business.core.home.HHHomeFragment;
import com.didichuxing.omega.sdk.common.record.Event;
import com.didichuxing.omega.sdk.init.OmegaSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeApiTest {

    @Test
    public void homeFragmentApiReachesTheRegisteredProvider() {
        HomeFragmentApiImpl api = HomeFragmentApiImpl.getInstance();
        assertTrue(api.getFragment() instanceof HHHomeFragment);
        // Each getFragment call creates a new fragment instead of reusing one.
        assertNotSame(api.getFragment(), api.getFragment());
        OmegaSDK.clearTrackedEvents();
        api.refresh();
        Event event = OmegaSDK.getTrackedEvents().get(0);
        assertEquals("hh_home_event", event.getEventId());
        // The refresh shows up as an hh_home_event whose type attribute is 32.
        assertEquals("32", event.getAllAttrs().get("type"));
    }

    @Test
    public void bubbleApiReachesTheRegisteredBubbles() {
        List<String> told = new ArrayList<>();
        HomeBubbleApi.Callback callback = new HomeBubbleApi.Callback() {
            @Override
            public void onSuccess(Object uuid) {
                told.add("ok " + uuid);
            }

            @Override
            public void onFailure(Object uuid) {
                told.add("failed " + uuid);
            }
        };
        HomeBubbleApiImpl bubbles = HomeBubbleApiImpl.getInstance();
        // Releasing first drops listeners and state the singleton kept from an earlier test.
        bubbles.release();
        // Before init the bubble cannot show, so the callback hears onFailure with the uuid.
        bubbles.showBubbleWithCallback("b0", callback);
        bubbles.init();
        bubbles.addListener(new HomeBubble.Listener() {
            @Override
            public void onShow(String uuid) {
                told.add("show " + uuid);
            }

            @Override
            public void onDismiss(String uuid) {
                told.add("dismiss " + uuid);
            }
        });
        bubbles.showBubbleAt("b1", 1, callback);
        bubbles.showBubble("b2", null);
        bubbles.dismiss();
        // Each bubble's show is reported before its callback, showing b2 dismisses b1 first, and a
        // null callback is accepted.
        assertEquals("[failed b0, show b1, ok b1, dismiss b1, show b2, dismiss b2]", told.toString());
    }
}
