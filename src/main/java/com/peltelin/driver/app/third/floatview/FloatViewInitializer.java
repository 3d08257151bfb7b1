/*
 * Reads its toggle once, at start-up, and only logs whether it is on. Nothing else is set up, and
 * the application argument is not read.
 */
package com.peltelin.driver.app.third.floatview;

import android.app.Application;

import com.didi.sdk.business.api.AppLogger;
import com.didi.sdk.business.api.ToggleService;
import com.peltelin.driver.DriverConfigKeys;

/** Reads whether the floating view is on (remote toggle) at the start. */
public final class FloatViewInitializer {

    private FloatViewInitializer() {
    }

    /**
     * A change to the toggle after start-up is not seen here.
     */
    public static void init(Application app) {
        boolean on = ToggleService.getInstance().getToggle(DriverConfigKeys.floatViewToggle).allow();
        AppLogger.getInstance().info("FloatViewInitializer", "float view " + (on ? "on" : "off"));
    }
}
