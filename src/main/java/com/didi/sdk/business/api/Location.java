package com.didi.sdk.business.api;

/** The location service's types. */
public interface Location {

    /** Hears of location changes. */
    interface Listener {
    }
}
