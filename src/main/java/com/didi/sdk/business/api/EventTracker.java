/*
 * Forwards each event id and parameter map unchanged to OmegaSDK.trackEvent; OmegaApi and
 * OmegaTracker inherit this call.
 */
package com.didi.sdk.business.api;

import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.Map;

/** The app's event tracking; events go to the analytics SDK. */
public class EventTracker {

    private static final EventTracker INSTANCE = new EventTracker();

    public static EventTracker getInstance() {
        return INSTANCE;
    }

    public void trackEvent(String eventId, Map<String, ?> params) {
        OmegaSDK.trackEvent(eventId, params);
    }
}
