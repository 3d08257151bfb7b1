/*
 * Tests a worker that runs its task once, when the main thread goes idle or after a backup delay,
 * whichever comes first, and a remote toggle that decides whether that idle action is allowed on
 * this device. Time is driven through the main looper's shadow. tearDown switches the toggle off
 * after each test so its config does not leak into the next.
 */
package com.didi.sdk.foundation.push.didi.idle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.didichuxing.apollo.sdk.Apollo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class IdleWorkerTest {

    private static final String TOGGLE = "kfdriver_push_idle_action";
    /**
     * Counts task runs; each test reads it to show the task ran exactly once or not at all.
     */
    private final AtomicInteger runs = new AtomicInteger();

    @After
    public void tearDown() {
        Apollo.setToggle(TOGGLE, false, null);
    }

    @Test
    public void runsOnceWhenTheMainThreadGoesIdle() {
        IdleWorker worker = new IdleWorker(runs::incrementAndGet);
        worker.start();
        // the main queue calls its idle handlers when it runs out of work (Robolectric's looper does not)
        assertFalse(worker.queueIdle());
        // queueIdle returning false takes the handler off the queue. Advancing six seconds then
        // lets any pending backup run come due, and a count still at 1 shows the two paths don't
        // both run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(1, runs.get());
    }

    @Test
    public void runsOnceAfterTheBackupDelay() {
        // With a 1000 ms backup, nothing has run at 900 ms; past the delay the task runs once and
        // no more.
        new IdleWorker(runs::incrementAndGet, 1000).start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        assertEquals(0, runs.get());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(1, runs.get());
    }

    @Test
    public void stopCancelsBothRuns() {
        IdleWorker worker = new IdleWorker(runs::incrementAndGet);
        worker.start();
        // Stopping right after start leaves neither the idle path nor the backup run to fire.
        worker.stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(0, runs.get());
    }

    @Test
    public void allowsIdleActionForWhiteListedBrandsAndModels() {
        // The brands allow all and the model list holds robolectric, the model Robolectric
        // reports, so the action is allowed; back_time_ms sets the backup delay to 800.
        Apollo.setToggle(TOGGLE, true, Map.of("white_brands", "all", "white_models", "x,robolectric", "back_time_ms", 800));
        assertTrue(PushIdleActionApollo.allowIdleAction());
        assertEquals(800, PushIdleActionApollo.getBackTimeMs());
        // Here the brand list has a space after its comma and the test expects no match; with no
        // back_time_ms the delay falls back to 5000.
        Apollo.setToggle(TOGGLE, true, Map.of("white_brands", "x, robolectric", "white_models", "all"));
        assertFalse(PushIdleActionApollo.allowIdleAction());
        assertEquals(5000, PushIdleActionApollo.getBackTimeMs());
        // With the toggle off, the action is refused even when both lists allow all.
        Apollo.setToggle(TOGGLE, false, Map.of("white_brands", "all", "white_models", "all"));
        assertFalse(PushIdleActionApollo.allowIdleAction());
    }
}
