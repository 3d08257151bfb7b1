/*
 * String labels for connection kinds: cellular, wifi, bluetooth, ethernet, none and unknown.
 */
package com.didichuxing.mas.sdk.quality.collect.ditest.agent.android.api.network;

public interface NetworkType {

    String CELLULAR="cellular";
    String WIFI="wifi";
    String BLUETOOTH="bluetooth";
    String ETHERNET="ethernet";
    String NONE="none";
    String UNKNOWN="unknown";

}
