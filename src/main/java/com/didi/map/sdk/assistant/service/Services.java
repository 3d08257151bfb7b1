/*
 * Routes the assistant's map logging to the shared AppLogger instance.
 */
package com.didi.map.sdk.assistant.service;

import com.didi.sdk.business.api.AppLogger;

/**
 * The services the assistant reaches; the map's log is the app's logger.
 */
public class Services {

    public static AppLogger Map() {
        return AppLogger.getInstance();
    }
}
