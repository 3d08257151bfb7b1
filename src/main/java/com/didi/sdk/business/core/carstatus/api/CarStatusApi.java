/*
 * A shared holder of the car's online state: setOnlineState writes it and isOnline reads it. It
 * starts as OFFLINE until a state is set.
 */
package com.didi.sdk.business.core.carstatus.api;

import com.didi.sdk.business.api.AppLogger;

/** Whether the car is online, as the server last told. */
public class CarStatusApi {

    private static final CarStatusApi INSTANCE = new CarStatusApi();

    /**
     * volatile so a state set on one thread is seen by readers on other threads.
     */
    private volatile OnlineStateBusinessServiceProvider.OnlineStateCode state =
            OnlineStateBusinessServiceProvider.OnlineStateCode.OFFLINE;

    public static CarStatusApi getInstance() {
        return INSTANCE;
    }

    public boolean isOnline() {
        // Only ONLINE counts; OFFLINE, or null if it was set, reads as offline.
        return state == OnlineStateBusinessServiceProvider.OnlineStateCode.ONLINE;
    }

    public void setOnlineState(OnlineStateBusinessServiceProvider.OnlineStateCode state) {
        this.state = state;
        AppLogger.getInstance().info("CarStatusApi", "online state " + state);
    }
}
