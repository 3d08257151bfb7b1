/*
 * Every lookup asks Apollo or ToggleCenter at call time; nothing is cached. toggle() is the shared
 * path: it registers a filtering change listener when one is given and returns Apollo's current
 * toggle. The allowDefault overload registers the same way but answers from ToggleCenter.
 */
package com.didi.sdk.business.api;

import com.didichuxing.apollo.sdk.Apollo;
import com.didichuxing.apollo.sdk.IToggle;
import com.didichuxing.apollo.sdk.Toggle;
import com.didichuxing.apollo.sdk.ToggleCenter;

/**
 * The app's remote toggles, read from the toggle SDK. A listener given with a toggle hears each later change of
 * that toggle.
 */
public class ToggleService implements IToggleService, ToggleServiceProvider {

    private static final ToggleService INSTANCE = new ToggleService();

    public static ToggleService getInstance() {
        return INSTANCE;
    }

    /** The service, as some callers reach it. */
    public static ToggleService instance() {
        return INSTANCE;
    }

    public Toggle getToggle(String name) {
        return Apollo.getToggle(name);
    }

    public IToggle getToggle(String name, ToggleTypes.OnToggleChangedListener listener) {
        return toggle(name, listener);
    }

    /** An unknown toggle is on or off as allowDefault says. */
    public IToggle getToggle(String name, boolean allowDefault, ToggleTypes.OnToggleChangedListener listener) {
        // The toggle returned here is dropped; the call is made only for its listener
        // registration.
        toggle(name, listener);
        return ToggleCenter.getToggle(name, allowDefault);
    }

    public IToggle toggle(String name, ToggleTypes.OnToggleChangedListener listener) {
        if (listener != null) {
            // Each call with a listener adds a new registration with Apollo and none is removed
            // here, so passing the same listener twice makes it hear each change twice.
            Apollo.addToggleChangeListener(toggle -> {
                // The Apollo listener hears every toggle; only changes whose name equals the
                // requested one are passed on.
                if (name.equals(toggle.getName())) {
                    listener.onToggleChanged(toggle);
                }
            });
        }
        return Apollo.getToggle(name);
    }
}
