package com.didichuxing.apollo.sdk;

import android.util.Log;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the remote-toggle SDK (outside SDK; no toggle server here). Toggles live in memory and none is
 * on unless set: a run or test sets one with {@link #setToggle}, and the listeners hear the change.
 */
public final class Apollo {

    private static final String TAG = "Apollo";

    /** Told of each toggle that is set. */
    public interface ToggleChangeListener {
        void onToggleChanged(Toggle toggle);
    }

    private static final Map<String, Toggle> TOGGLES = new ConcurrentHashMap<>();
    private static final CopyOnWriteArrayList<ToggleChangeListener> LISTENERS = new CopyOnWriteArrayList<>();

    private Apollo() {
    }

    /** The toggle under name; an unknown toggle is off with no parameters. */
    public static Toggle getToggle(String name) {
        return getToggle(name, false);
    }

    /** The toggle under name; an unknown toggle is on or off as the default says, with no parameters. */
    static Toggle getToggle(String name, boolean defaultValue) {
        Toggle toggle = TOGGLES.get(name);
        return toggle != null ? toggle : new Toggle(name, defaultValue, null);
    }

    public static void setToggle(String name, boolean allowed, Map<String, ?> params) {
        Toggle toggle = new Toggle(name, allowed, params);
        TOGGLES.put(name, toggle);
        Log.i(TAG, "toggle " + name + " allow=" + allowed + " params=" + params);
        for (ToggleChangeListener listener : LISTENERS) {
            listener.onToggleChanged(toggle);
        }
    }

    public static void addToggleChangeListener(ToggleChangeListener listener) {
        LISTENERS.addIfAbsent(listener);
    }

    public static void removeToggleChangeListener(ToggleChangeListener listener) {
        LISTENERS.remove(listener);
    }
}
