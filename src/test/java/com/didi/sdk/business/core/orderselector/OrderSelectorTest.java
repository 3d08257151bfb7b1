/*
 * Drives KfSmartRefreshLayout on Robolectric's paused main looper and reads the content view's
 * translationY as the spinner position. setUp places one child view in the layout and makes the
 * layout the activity's content. idle advances simulated time so that animations and delayed posts
 * run. The tests check that a refresh started with autoRefreshAnimationOnly holds its spinner
 * after finishRefresh before sliding back. They also check that a RefreshResultView's shouldShow
 * decides whether its show and hide callbacks run during that hold.
 */
package com.didi.sdk.business.core.orderselector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.didi.sdk.business.core.orderselector.constants.OrderTabType;
import com.didi.sdk.business.core.orderselector.view.widgets.KfSmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OrderSelectorTest {

    private KfSmartRefreshLayout layout;
    private View content;

    @Before
    public void setUp() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        layout = new KfSmartRefreshLayout(activity);
        content = new View(activity);
        layout.addView(content);
        activity.setContentView(layout);
    }

    /**
     * idleFor runs every main-looper task due within ms of simulated time, so the timings below
     * are exact and do not depend on the wall clock.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** A result view that records its calls and the spinner at each. */
    private class Tips implements KfSmartRefreshLayout.RefreshResultView {
        /**
         * Each entry is "show@" or "hide@" followed by the content's translationY, truncated to an
         * int, at the moment of the call.
         */
        final List<String> calls = new ArrayList<>();
        final boolean show;

        Tips(boolean show) {
            this.show = show;
        }

        @Override
        public int getHeight() {
            // This height is the translation the later assertions expect at both callbacks, as in
            // "show@50".
            return 50;
        }

        @Override
        public boolean shouldShow() {
            return show;
        }

        @Override
        public void onShowTips() {
            calls.add("show@" + (int) content.getTranslationY());
        }

        @Override
        public void onHideTips() {
            calls.add("hide@" + (int) content.getTranslationY());
        }
    }

    @Test
    public void flavorOffersTheHHTab() {
        assertEquals(Collections.singletonList(OrderTabType.HH_SELECTOR), FlavorConfig.Companion.getTabs());
    }

    @Test
    public void animationOnlyRefreshHoldsItsFinish() {
        assertTrue(layout.autoRefreshAnimationOnly());
        idle(1000);
        // One second after the start, the spinner has pulled the content down by more than 100
        // pixels.
        assertTrue(content.getTranslationY() > 100);
        // finishRefresh returns the layout itself.
        assertSame(layout, layout.finishRefresh(0, true, false));
        idle(700);
        // Even 700 ms after a finishRefresh with zero delay, the content is still held down.
        assertTrue(content.getTranslationY() > 100);
        idle(2000);
        // By 2700 ms after finishRefresh, the content is fully back at zero.
        assertEquals(0, (int) content.getTranslationY());
    }

    @Test
    public void resultTipsShowWhileTheSpinnerHoldsAndHideAsItGoesBack() {
        Tips tips = new Tips(true);
        layout.setRefreshResultView(tips);
        layout.autoRefreshAnimationOnly();
        idle(1000);
        layout.finishRefresh(0, true, false);
        idle(700);
        // No tip has been shown 700 ms into the hold.
        assertTrue(tips.calls.isEmpty());
        idle(200);
        // Between 700 and 900 ms after finishRefresh, both callbacks run with the content at 50,
        // the value getHeight returns. The layout has settled at zero by the end.
        assertEquals(List.of("show@50", "hide@50"), tips.calls);
        assertEquals(0, (int) content.getTranslationY());

        // The same layout is reused with a view whose shouldShow is false. The refresh still
        // returns to zero, but neither callback runs.
        Tips hidden = new Tips(false);
        layout.setRefreshResultView(hidden);
        layout.autoRefreshAnimationOnly();
        idle(1000);
        layout.finishRefresh(0, true, false);
        idle(1200);
        assertEquals(0, (int) content.getTranslationY());
        assertTrue(hidden.calls.isEmpty());
    }
}
