package com.didi.security.wireless.adapter;

import android.app.Application;
import android.util.Log;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Stand-in for the security SDK (outside SDK; it has no risk server here). It keeps the callback, and records
 * each reported event with the driver's uid (read from the callback at that moment), each custom info and each
 * touch, so a run or test can read what was sent. A launch starts a session whose token it hands out.
 */
public final class SecuritySdk {

    private static final String TAG = "SecuritySdk";
    private static final List<String> RECORDS = new ArrayList<>();
    private static SecurityCallback callback;
    private static String sessionToken;
    private static boolean serviceStarted;

    private SecuritySdk() {
    }

    public static synchronized void init(Application application, SecurityCallback securityCallback) {
        if (application == null || securityCallback == null) {
            throw new IllegalArgumentException("no application or callback");
        }
        callback = securityCallback;
        callback.onInit(0);
    }

    /** Starts a session; it needs init first. */
    public static synchronized void launch() {
        if (callback == null) {
            throw new IllegalStateException("launch before init");
        }
        sessionToken = UUID.randomUUID().toString();
    }

    public static synchronized void reportEvent(String name, String extraInfo) {
        record("event " + name + " uid=" + (callback == null ? null : callback.getUid()) + " extra=" + extraInfo);
    }

    public static synchronized void startService() {
        serviceStarted = true;
        record("service started");
    }

    public static synchronized void sendCustomInfo(String info) {
        record("info " + info);
    }

    public static synchronized void onTouchEvent(MotionEvent event) {
        record("touch " + event.getActionMasked());
    }

    /** The session's token, null before launch. */
    public static synchronized String getSecurityToken(String param) {
        return sessionToken;
    }

    /** What was reported so far, oldest first. */
    public static synchronized List<String> getRecords() {
        return new ArrayList<>(RECORDS);
    }

    public static synchronized boolean isServiceStarted() {
        return serviceStarted;
    }

    private static void record(String line) {
        RECORDS.add(line);
        Log.i(TAG, line);
    }
}
