/*
 * Has no state of its own: every call asks AppInfoService, so the name follows that service.
 */
package com.peltelin.driver.app;

import com.didi.sdk.business.api.AppInfoService;

/** Facts about the app as the driver sees it. */
public final class AppEnvironment {

    private AppEnvironment() {
    }

    /** The name that the driver knows the app by: its label. */
    public static String getDisplayName() {
        return AppInfoService.getInstance().getAppName();
    }
}
