/*
 * Builds analytics events through a fluent builder and passes them to OmegaSDK.trackEvent. create
 * starts a builder for one event id, addParam collects key-value pairs into a map, and send
 * reports them. A repeated key keeps only its last value.
 */
package com.didi.map.sdk.assistant.business;

import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.HashMap;
import java.util.Map;

public class EventTracker {


    private EventTracker() {
    }

    public static EventBuilder create(String eventId) {
        return new EventBuilder(eventId);
    }

    public static class EventBuilder {

        private final Map<String, Object> params = new HashMap<>();
        private final String eventId;

        private EventBuilder(String eventId) {
            this.eventId = eventId;
        }

        public EventBuilder addParam(String key, Object value) {
            params.put(key, value);
            return this;
        }

        public void send() {
            OmegaSDK.trackEvent(eventId, params);
        }
    }
}
