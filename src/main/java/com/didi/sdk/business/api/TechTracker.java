/*
 * Sends each event id and map unchanged to OmegaSDK.trackEvent, the same call EventTracker makes,
 * so the two differ only in the ids callers pick.
 */
package com.didi.sdk.business.api;

import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.Map;

/** Technical events (failures, timings) for the app's own monitoring; they go to the analytics SDK. */
public class TechTracker {

    private static final TechTracker INSTANCE = new TechTracker();

    public static TechTracker getInstance() {
        return INSTANCE;
    }

    public void track(String eventId, Map<String, ?> params) {
        OmegaSDK.trackEvent(eventId, params);
    }
}
