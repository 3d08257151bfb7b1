package com.didi.sdk.business.core.msg.api.config;

/** The message center's tracking. */
public class MsgTracker {

    /** Tracks the message center's events for the app. */
    public interface ITrackerDelegate {
    }
}
