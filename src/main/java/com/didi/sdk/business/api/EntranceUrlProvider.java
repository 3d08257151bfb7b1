/*
 * Nests H5Entrance, which holds one Callback at a time; setCallback replaces the previous one.
 */
package com.didi.sdk.business.api;

/** The app's entrances that are web pages. */
public interface EntranceUrlProvider {

    /** The entrance to the H5 pages; a callback set here hears of it, null clears it. */
    class H5Entrance {

        /**
         * volatile so a callback set on one thread is visible on others.
         */
        private volatile Callback callback;

        public void setCallback(Callback callback) {
            this.callback = callback;
        }

        public interface Callback {
        }
    }
}
