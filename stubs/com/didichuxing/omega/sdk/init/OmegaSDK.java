package com.didichuxing.omega.sdk.init;

import android.util.Log;

import com.didichuxing.omega.sdk.common.record.Event;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the analytics SDK (outside SDK; no analytics server here). Each event is kept in memory and
 * logged, so a run or test can read what was sent.
 */
public final class OmegaSDK {

    private static final String TAG = "OmegaSDK";
    private static final List<Event> EVENTS = new ArrayList<>();

    private OmegaSDK() {
    }

    public static void trackEvent(String eventId, Map<String, ?> attrs) {
        trackEvent(eventId, "", attrs);
    }

    public static void trackEvent(String eventId, String label, Map<String, ?> attrs) {
        Event event = new Event(eventId);
        if (label != null && !label.isEmpty()) {
            event.putAttr("label", label);
        }
        event.putAllAttrs(attrs);
        record(event);
    }

    public static void record(Event event) {
        synchronized (EVENTS) {
            EVENTS.add(event);
        }
        Log.i(TAG, "event " + event);
    }

    /** The events tracked so far, oldest first. */
    public static List<Event> getTrackedEvents() {
        synchronized (EVENTS) {
            return new ArrayList<>(EVENTS);
        }
    }

    public static void clearTrackedEvents() {
        synchronized (EVENTS) {
            EVENTS.clear();
        }
    }
}
