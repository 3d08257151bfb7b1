/*
 * Declares the listener that announces when a bubble shows or is dismissed, passing the bubble's
 * uuid each time.
 */
package com.didi.sdk.business.core.home.api;

/** A bubble on the home page, keyed by its id. */
public interface HomeBubble {

    /** Hears when a bubble shows and when it goes. */
    interface Listener {
        void onShow(String uuid);

        void onDismiss(String uuid);
    }
}
