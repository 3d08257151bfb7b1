/*
 * Static helpers that run or schedule Runnables on the main thread through one shared Handler
 * bound to the main Looper. runOnMain executes inline when already on that thread and posts
 * otherwise, while the post methods queue even on the main thread, optionally delayed or tagged
 * with a what code that removeWhat can cancel.
 */
package com.didi.map.sdk.assistant;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class MainThread {

    /**
     * Bound to getMainLooper, so the class can be loaded from any thread.
     */
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static Looper getLooper() {
        return HANDLER.getLooper();
    }

    public static void runOnMain(Runnable task) {
        if (task != null) {
            if (Looper.myLooper() == HANDLER.getLooper()) {
                task.run();
            } else {
                HANDLER.post(task);
            }
        }
    }

    public static void post(Runnable runnable) {
        if (runnable != null) {
            HANDLER.post(runnable);
        }
    }

    public static void postDelayed(Runnable runnable, long delayed) {
        // Null tasks and negative delays are dropped without posting.
        if (runnable != null && delayed >= 0) {
            HANDLER.postDelayed(runnable, delayed);
        }
    }

    public static void postDelayedWhat(int what, Runnable runnable, long delayed) {
        if (runnable != null && delayed >= 0) {
            // Message.obtain gives a pooled message whose callback is the runnable, so a what tag
            // can be attached for removeWhat.
            Message message = Message.obtain(HANDLER, runnable);
            message.what = what;
            HANDLER.sendMessageDelayed(message, delayed);
        }
    }

    public static void removePost(Runnable runnable) {
        HANDLER.removeCallbacks(runnable);
    }

    public static void removeWhat(int what) {
        HANDLER.removeMessages(what);
    }
}
