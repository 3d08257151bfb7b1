/*
 * The base listener that the aliases in IToggleService, ToggleServiceProvider and ae extend.
 */
package com.didi.sdk.business.api;

import com.didichuxing.apollo.sdk.IToggle;

public class ToggleTypes {

    /** Told with the new state each time a toggle changes. */
    public interface OnToggleChangedListener {
        void onToggleChanged(IToggle toggle);
    }
}
