/*
 * Builds the request parameters for a listen-mode update from an object shaped like a response.
 */
package com.didi.sdk.business.core.modesettings;

import com.didi.sdk.business.core.modesettings.api.ModeSettingsConstants;
import com.didi.sdk.business.core.modesettings.model.ListenModeResponse;

import java.util.HashMap;
import java.util.Map;

/** The parameters of a listen-mode update. */
public class ListenModeParams {

    /** The mode to set (when the response has one), whether the driver changed it, and the mode version. */
    public static Map<String, Object> build(ListenModeResponse modeResponse, boolean userChanged) {
        Map<String, Object> params = new HashMap<>();
        // With no response or no data, the mode key is left out altogether rather than sent as
        // null.
        if (modeResponse != null && modeResponse.data != null) {
            params.put("mode", modeResponse.data.mode);
        }
        // Sent as an integer flag, true as 1 and false as 0, giving for example mode=2,
        // user_changed=1 and mode_version.
        params.put("user_changed", userChanged ? 1 : 0);
        params.put("mode_version", ModeSettingsConstants.MODE_VERSION);
        return params;
    }
}
