/*
 * Reads the remote toggle once and only logs its state. Nothing else is set up, and the
 * application argument is not read.
 */
package com.peltelin.driver.app.third.apilog;

import android.app.Application;

import com.didi.sdk.business.api.AppLogger;
import com.didi.sdk.business.api.ToggleService;
import com.peltelin.driver.CommonConfigKeys;

/** Reads whether the API log is on (remote toggle) at the start. */
public final class ApiLogInitializer {

    private ApiLogInitializer() {
    }

    /**
     * A change to the toggle after start-up is not seen here.
     */
    public static void init(Application app) {
        boolean on = ToggleService.getInstance().getToggle(CommonConfigKeys.apiLogToggle).allow();
        AppLogger.getInstance().info("ApiLogInitializer", "api log " + (on ? "on" : "off"));
    }
}
