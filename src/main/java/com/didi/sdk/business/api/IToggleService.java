/*
 * Adds no methods; ToggleService implements it for the ToggleListener alias.
 */
package com.didi.sdk.business.api;

public interface IToggleService {

    /** The change listener as some callers name it. */
    interface ToggleListener extends ToggleTypes.OnToggleChangedListener {
    }
}
