/*
 * Checks that CrashHandlerInstaller.install replaces the default uncaught-exception handler with a
 * CrashHandler. That handler passes each crash, thread first, to the handler that was the default
 * before.
 */
package com.didi.mait.sdk.host.crash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class CrashHandlerTest {

    /**
     * Captured when the test instance is made, before any handler is set, so restore can put back
     * the process-wide default after each test.
     */
    private final Thread.UncaughtExceptionHandler original = Thread.getDefaultUncaughtExceptionHandler();

    @After
    public void restore() {
        Thread.setDefaultUncaughtExceptionHandler(original);
    }

    @Test
    public void theInstalledHandlerPassesCrashesToThePreviousOne() {
        List<Object> seen = new ArrayList<>();
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> {
            seen.add(t);
            seen.add(e);
        });
        CrashHandlerInstaller.install();
        Thread.UncaughtExceptionHandler installed = Thread.getDefaultUncaughtExceptionHandler();
        assertTrue(installed instanceof CrashHandler);

        RuntimeException crash = new RuntimeException("boom");
        // Called directly rather than by throwing, so the test thread keeps running.
        installed.uncaughtException(Thread.currentThread(), crash);
        assertEquals(List.of(Thread.currentThread(), crash), seen);
    }
}
