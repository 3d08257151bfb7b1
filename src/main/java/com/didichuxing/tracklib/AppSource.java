/*
 * A single constant, so it is the only non-null value getAppSource can give.
 */
package com.didichuxing.tracklib;

/**
 * The app that hosts the tracker.
 */
public enum AppSource {
    DIDI_HITCHHIKING
}
