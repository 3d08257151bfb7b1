/*
 * Checks that MainHandler runs posted runnables on the main looper. It also checks that repost
 * replaces a pending post of the same runnable instead of adding a second one, and that
 * removeCallbacks cancels a delayed one.
 */
package com.peltelin.driver.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class MainHandlerTest {

    @Test
    public void postsRepostsAndRemovesOnTheMainLooper() {
        AtomicInteger runs = new AtomicInteger();
        Runnable r = runs::incrementAndGet;
        MainHandler.post(r);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, runs.get());

        MainHandler.postDelayed(r, 100);
        MainHandler.repost(r, 100);
        // After postDelayed and then repost of the same runnable, 100 ms of looper time runs it
        // once, so the count goes from 1 to 2, not 3.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(2, runs.get());

        MainHandler.postDelayed(r, 100);
        MainHandler.removeCallbacks(r);
        // Idling well past the 100 ms delay shows the removed runnable never ran.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(2, runs.get());
    }
}
