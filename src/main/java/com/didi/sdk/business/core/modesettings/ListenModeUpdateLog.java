/*
 * Logs a listen-mode update's parameters under the ListenMode tag using the map's toString, for
 * example "update {user_changed=1}".
 */
package com.didi.sdk.business.core.modesettings;

import com.didi.sdk.business.api.AppLogger;

import java.util.Map;

/** Records each listen-mode update that is sent, in the app's log. */
public class ListenModeUpdateLog {

    public static void record(Map<String, Object> params) {
        AppLogger.getInstance().info("ListenMode", "update " + params);
    }
}
