/*
 * Checks a countdown timer driven by the main looper: it ticks at each interval, gives one last
 * tick, then finishes, and reports whether it is still running.
 */
package com.didi.sdk.tools.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HandlerTimerTest {

    @Test
    public void ticksThenFinishesAndStopsRunning() {
        List<String> calls = new ArrayList<>();
        // 2500 ms at 1000 ms steps gives two regular ticks, then a last tick, then the finish, all
        // within the 3000 ms the looper is advanced.
        HandlerTimer timer = new HandlerTimer(2500, 1000) {
            @Override
            protected void onTick(long left) {
                calls.add("tick");
            }

            @Override
            public void onLastTick(long left) {
                calls.add("last");
            }

            @Override
            protected void onFinish() {
                calls.add("finish");
            }
        }.start();
        // start returns the timer, which is running right away; after the finish, isRunning turns
        // false.
        assertTrue(timer.isRunning());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals(List.of("tick", "tick", "last", "finish"), calls);
        assertFalse(timer.isRunning());
    }
}
