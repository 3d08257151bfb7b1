/*
 * Holds static helpers only; the private constructor prevents instances.
 */
package com.peltelin.driver.util;

import com.didi.sdk.business.api.ToggleService;
import com.peltelin.driver.DriverConfigKeys;

/** Facts about the driver's situation. */
public final class DriverUtils {

    private DriverUtils() {
    }

    /** Whether the app runs in recovery travel: a remote toggle, off unless set. */
    public static boolean isRecoveryTravel() {
        // The toggle is read on each call and nothing is cached, so a remote change shows up at
        // the next call.
        return ToggleService.getInstance().getToggle(DriverConfigKeys.recoveryTravel).allow();
    }
}
