/*
 * Defines the online-state codes and maps an integer code back to its state.
 */
package com.didi.sdk.business.core.carstatus.api;

/** The car's online state. */
public interface OnlineStateBusinessServiceProvider {

    enum OnlineStateCode {
        OFFLINE(0),
        ONLINE(1);

        private final int code;

        OnlineStateCode(int code) {
            this.code = code;
        }

        /** The state with that code; an unknown code is OFFLINE. */
        public static OnlineStateCode fromCode(int code) {
            // A linear scan over both states: fromCode(1) gives ONLINE, fromCode(0) gives OFFLINE,
            // and fromCode(7) falls through to OFFLINE.
            for (OnlineStateCode state : values()) {
                if (state.code == code) {
                    return state;
                }
            }
            return OFFLINE;
        }
    }
}
