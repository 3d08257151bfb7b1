package com.didichuxing.apollo.sdk;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Stand-in for the remote-toggle SDK's parameter set (outside SDK): values held in memory. */
public class ToggleParams {

    private final Map<String, Object> params;

    ToggleParams(Map<String, ?> params) {
        this.params = params == null ? Collections.emptyMap() : new HashMap<>(params);
    }

    /**
     * The value under key, converted to the default's type (a number to the default's number type, anything
     * to a String for a String default); the default when the key is missing or cannot be converted.
     */
    @SuppressWarnings("unchecked")
    public <T> T getParam(String key, T defaultValue) {
        Object value = params.get(key);
        if (value == null) {
            return defaultValue;
        }
        try {
            if (defaultValue instanceof String) {
                return (T) String.valueOf(value);
            }
            if (defaultValue instanceof Number) {
                Number number = value instanceof Number ? (Number) value : Double.valueOf(String.valueOf(value));
                if (defaultValue instanceof Integer) return (T) Integer.valueOf(number.intValue());
                if (defaultValue instanceof Long) return (T) Long.valueOf(number.longValue());
                if (defaultValue instanceof Float) return (T) Float.valueOf(number.floatValue());
                if (defaultValue instanceof Double) return (T) Double.valueOf(number.doubleValue());
            }
            if (defaultValue instanceof Boolean && !(value instanceof Boolean)) {
                return (T) Boolean.valueOf(String.valueOf(value));
            }
            return (T) value;
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
