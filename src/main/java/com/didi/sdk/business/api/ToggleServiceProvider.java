/*
 * Holds only a listener alias; ToggleService implements it.
 */
package com.didi.sdk.business.api;

public interface ToggleServiceProvider {

    /** The change listener as some callers name it. */
    interface OnToggleChangedListener extends ToggleTypes.OnToggleChangedListener {
    }
}
