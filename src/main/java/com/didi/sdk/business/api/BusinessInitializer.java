/*
 * Provides a shared initializer whose init only writes one info line naming the application's
 * package.
 */
package com.didi.sdk.business.api;

import android.app.Application;

/** init logs that the business services are ready for the application. */
public class BusinessInitializer {

    private static final BusinessInitializer INSTANCE = new BusinessInitializer();

    public static BusinessInitializer getInstance() {
        return INSTANCE;
    }

    /**
     * app must not be null, since its package name is read for the log line.
     */
    public void init(Application app) {
        AppLogger.getInstance().info("BusinessInitializer", "business services ready for " + app.getPackageName());
    }
}
