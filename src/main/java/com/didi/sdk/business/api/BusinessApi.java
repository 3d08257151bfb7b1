/*
 * Holds shared data types; ModeConfig is a plain mutable holder of a mode code and its name.
 */
package com.didi.sdk.business.api;

/** Types that the business modules share. */
public interface BusinessApi {

    /** The driver's order-listening mode, as the server keeps it. */
    class ModeConfig {
        public int mode;
        public String name;
    }
}
