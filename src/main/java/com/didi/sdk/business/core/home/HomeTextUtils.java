/*
 * Static helpers for the home page.
 */
package com.didi.sdk.business.core.home;

import com.didi.sdk.business.api.OmegaTracker;

import java.util.Collections;

/** The home page's helpers. */
public class HomeTextUtils {

    /** Records the home page event of the given type. */
    public static void trackEvent(int type) {
        // Sends hh_home_event with a single parameter, type, as a string: trackEvent(3) sends
        // type="3".
        OmegaTracker.getInstance().trackEvent("hh_home_event", Collections.singletonMap("type", String.valueOf(type)));
    }
}
