/*
 * Wraps one static Handler bound to the main Looper so any thread can post, delay, re-post or
 * cancel Runnables on the UI thread.
 */
package com.peltelin.driver.util;

import android.os.Handler;
import android.os.Looper;

/**
 * 主线程Handler工具类。
 */
public class MainHandler {

    /**
     * Created when the class loads and never reassigned here.
     */
    private static Handler mainHandler = new Handler(Looper.getMainLooper());

    private static Object lock = new Object();

    public static final boolean post(Runnable r) {
        if(mainHandler == null){
            return false;
        }
        return mainHandler.post(r);
    }

    public static final boolean postDelayed(Runnable r, long delayMillis) {
        if(mainHandler == null){
            return false;
        }
        return mainHandler.postDelayed(r, delayMillis);
    }
    
    public static final Handler getHandler()
    {
        return mainHandler;
    }

    public static final boolean repost(Runnable r, long delayMillis) {
        if(mainHandler == null) {
            return false;
        }
        // Removing first leaves at most one pending run of r. Two reposts within the delay give
        // one execution, timed from the later call.
        mainHandler.removeCallbacks(r);
        return mainHandler.postDelayed(r, delayMillis);
    }

    public static void removeCallbacks(Runnable r){
        if(mainHandler == null) {
            return;
        }
        mainHandler.removeCallbacks(r);
    }
}
