package com.didi.sdk.business.api;

import android.app.Application;

/** Readies the business services for the application. */
public class BusinessInitializer {

    private static final BusinessInitializer INSTANCE = new BusinessInitializer();

    public static BusinessInitializer getInstance() {
        return INSTANCE;
    }

    public void init(Application app) {
        AppLogger.getInstance().info("BusinessInitializer", "business services ready for " + app.getPackageName());
    }
}
