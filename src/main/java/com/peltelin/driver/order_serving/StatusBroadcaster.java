package com.peltelin.driver.order_serving;

import android.app.Application;

import com.didi.sdk.business.api.AppLogger;

/** Sends the order-serving status out of the app; it is given the application at the start. */
public final class StatusBroadcaster {

    private StatusBroadcaster() {
    }

    public static void init(Application app) {
        AppLogger.getInstance().info("StatusBroadcaster", "ready");
    }
}
