/*
 * Takes the common response fields, such as errno, from BaseNetResponse and adds the mode config
 * the server returns in data.
 */
package com.didi.sdk.business.core.modesettings.model;

import com.didi.sdk.business.api.BusinessApi;
import com.didi.sdk.foundation.net.BaseNetResponse;

/** The server's answer to a listen-mode query or update: the driver's mode now. */
public class ListenModeResponse extends BaseNetResponse {

    /**
     * May be null; ModeSettingsImpl treats a null value as a business error.
     */
    public BusinessApi.ModeConfig data;
}
