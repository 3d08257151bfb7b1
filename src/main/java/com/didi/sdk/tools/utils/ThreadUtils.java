/*
 * Runs work either on a shared pool of background threads or on the main thread. The pool is a
 * cached pool, so it starts threads as tasks arrive and reuses idle ones. All main-thread calls go
 * through one Handler bound to the main Looper, which is made on first use.
 */
package com.didi.sdk.tools.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Work on a background thread, or posted to the main thread. */
public class ThreadUtils {

    /**
     * The threads are daemon threads, so a running task never keeps the process alive. Every
     * thread has the same name, so logs cannot tell them apart.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "ThreadUtils-worker");
        thread.setDaemon(true);
        return thread;
    });
    private static Handler mainHandler;

    /**
     * Synchronized so that two threads calling at once still make only one Handler.
     */
    private static synchronized Handler mainHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    /** Runs the task on a background thread. */
    public static void execute(Runnable task) {
        EXECUTOR.execute(task);
    }

    /**
     * Runs the task on the main thread after delayMillis, the same as postDelayed.
     */
    public static void runOnMainThreadDelayed(Runnable task, long delayMillis) {
        mainHandler().postDelayed(task, delayMillis);
    }

    public static void postDelayed(Runnable task, long delayMillis) {
        mainHandler().postDelayed(task, delayMillis);
    }

    /**
     * Drops only pending posts of this same Runnable instance that have not yet run.
     */
    public static void removeCallbacks(Runnable task) {
        mainHandler().removeCallbacks(task);
    }

    /** The background thread, as some callers reach it. */
    public static class Worker {

        public static void execute(Runnable task) {
            ThreadUtils.execute(task);
        }
    }
}
