package com.didi.sdk.business.api;

/** The event tracker, as some callers name it. */
public class OmegaTracker extends EventTracker {
}
