/*
 * Writes one info log line tagged StatusBroadcaster each time init runs. It keeps no state, so
 * calling init again only repeats the line.
 */
package com.peltelin.driver.order_serving;

import android.app.Application;

import com.didi.sdk.business.api.AppLogger;

/** The order-serving status broadcaster; init, given the application at the start, only logs. */
public final class StatusBroadcaster {

    private StatusBroadcaster() {
    }

    public static void init(Application app) {
        AppLogger.getInstance().info("StatusBroadcaster", "ready");
    }
}
