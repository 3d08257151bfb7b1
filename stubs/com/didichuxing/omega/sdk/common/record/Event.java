package com.didichuxing.omega.sdk.common.record;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for the analytics SDK's event (outside SDK): a name and its attributes. */
public class Event {

    private final String eventId;
    private final Map<String, Object> attrs = new LinkedHashMap<>();

    public Event(String eventId) {
        this.eventId = eventId;
    }

    public String getEventId() {
        return eventId;
    }

    public Map<String, Object> getAllAttrs() {
        return attrs;
    }

    public void putAttr(String key, Object value) {
        attrs.put(key, value);
    }

    public void putAllAttrs(Map<String, ?> values) {
        if (values != null) {
            attrs.putAll(values);
        }
    }

    /** The network type; there is no network state to read here. */
    public void putNetType() {
        attrs.put("net_type", "unknown");
    }

    @Override
    public String toString() {
        return eventId + " " + attrs;
    }
}
