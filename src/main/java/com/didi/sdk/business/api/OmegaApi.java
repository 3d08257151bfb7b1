/*
 * Adds only its own shared instance; trackEvent comes unchanged from EventTracker, whose
 * getInstance returns a different object.
 */
package com.didi.sdk.business.api;

/** The analytics API as the business modules name it: the same as EventTracker. */
public class OmegaApi extends EventTracker {

    private static final OmegaApi INSTANCE = new OmegaApi();

    public static OmegaApi getInstance() {
        return INSTANCE;
    }
}
