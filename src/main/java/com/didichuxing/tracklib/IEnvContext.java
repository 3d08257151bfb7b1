/*
 * Two getters: the gateway URL and a map of header names to values.
 */
package com.didichuxing.tracklib;

import java.util.Map;

/**
 * The gateway environment that the host app gives the tracker.
 */
public interface IEnvContext {

    String getUrlKop();

    Map<String, String> getKopHeaders();
}
