/*
 * Checks the assistant window's analytics helpers and the show/hide lifecycle of
 * AssistantWindowFacade. The facade is a singleton, so the test releases it before use. It reports
 * the activity it shows over, and the provider is initialised before the activity is built. Calls
 * go init, show, hide, release, and a show before init does nothing.
 */
package com.didi.sdk.business.core.assistantwindow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.didi.sdk.business.api.ContextProviderService;
import com.didi.sdk.business.core.assistantwindow.api.AssistantWindowApi;
import com.didi.sdk.business.core.assistantwindow.api.AssistantWindowFacade;
import com.didichuxing.omega.sdk.common.record.Event;
import com.didichuxing.omega.sdk.init.OmegaSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AssistantWindowTest {

    @Test
    public void tracksDockEvents() {
        // Cleared here because this class has no @Before that does it.
        OmegaSDK.clearTrackedEvents();
        AssistantWindowOmegaUtil.hh_dri_dock_sw("home", "1");
        AssistantWindowOmegaUtil.hh_dri_dock_ck("home", "0");
        List<Event> events = OmegaSDK.getTrackedEvents();
        assertEquals("hh_dri_dock_sw", events.get(0).getEventId());
        // The second argument becomes dock_status and the first becomes page.
        assertEquals("1", events.get(0).getAllAttrs().get("dock_status"));
        assertEquals("hh_dri_dock_ck", events.get(1).getEventId());
        assertEquals("home", events.get(1).getAllAttrs().get("page"));
    }

    @Test
    public void facadeShowsAndHidesOverTheCurrentActivity() {
        ContextProviderService.getInstance().init(RuntimeEnvironment.getApplication());
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<String> told = new ArrayList<>();
        AssistantWindowApi window = AssistantWindowFacade.getInstance();
        // Releasing first drops any state the singleton kept from an earlier test.
        window.release();
        window.addCallback(new AssistantWindowApi.WindowCallback() {
            @Override
            public void onShow(Activity shown) {
                told.add("show " + (shown == activity));
            }

            @Override
            public void onHide(Activity hidden) {
                told.add("hide " + (hidden == activity));
            }
        });
        // Before init the window is not attached, so show has no effect and fires no callback.
        window.show();
        assertFalse(window.isShowing());
        window.init();
        window.show();
        assertTrue(window.isShowing());
        window.hide();
        assertFalse(window.isShowing());
        // Hiding keeps the window attached; only release detaches it.
        assertTrue(window.isAttached());
        window.release();
        assertFalse(window.isAttached());
        // Only one show and one hide were reported, both with the built activity, so neither the
        // early show nor release sent anything.
        assertEquals("[show true, hide true]", told.toString());
    }
}
