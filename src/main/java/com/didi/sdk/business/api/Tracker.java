/*
 * Records the given event name through OmegaSDK with an empty immutable map, so the event carries
 * no parameters.
 */
package com.didi.sdk.business.api;

import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.Collections;

/** Business events, recorded through the analytics SDK. */
public class Tracker {

    private static final Tracker INSTANCE = new Tracker();

    public static Tracker getInstance() {
        return INSTANCE;
    }

    public void trackPaySuccess(String eventName) {
        OmegaSDK.trackEvent(eventName, Collections.emptyMap());
    }
}
