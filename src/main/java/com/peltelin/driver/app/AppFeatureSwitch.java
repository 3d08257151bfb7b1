/*
 * isEnabled reads the toggle anew on each call, so a remote change applies at the next call.
 */
package com.peltelin.driver.app;

import com.didi.sdk.business.api.ToggleService;

/** The app's feature switch, a remote toggle (off unless set). */
public final class AppFeatureSwitch {

    /**
     * Package-private, so other classes in this package can refer to the toggle's name.
     */
    static final String TOGGLE = "driver_app_feature_switch";

    private AppFeatureSwitch() {
    }

    public static boolean isEnabled() {
        return ToggleService.getInstance().getToggle(TOGGLE).allow();
    }
}
