/*
 * Single callback that signals readiness; it takes no arguments and returns nothing.
 */
package com.sdk.poibase;

public interface ReadyListener {

    void onReady();

}
