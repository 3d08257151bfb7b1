/*
 * Immutable: the text is stored as given and never parsed, so any format passes through.
 */
package com.didichuxing.tracklib;

/**
 * A position, as the text that the host gives.
 */
public class GPSCoordinate {

    private final String value;

    public GPSCoordinate(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
