/*
 * A shared instance forwards to ToggleService's three-argument getToggle, which accepts ae's
 * listener because it extends the base listener.
 */
package com.didi.sdk.business.api;

import com.didichuxing.apollo.sdk.IToggle;

/** Toggle lookups under a hidden name, through ToggleService. */
public class ad {

    private static final ad INSTANCE = new ad();

    public static ad twohundredtwentyfourvwolbcwt() {
        return INSTANCE;
    }

    /** The toggle under name (unknown: on as allowDefault says); the listener hears its later changes. */
    public IToggle twohundredtwentyfourvwolbcwt(String name, boolean allowDefault, ae.twohundredtwentyfourxdqame_2 listener) {
        // Registers the listener and answers from ToggleCenter, as ToggleService does.
        return ToggleService.getInstance().getToggle(name, allowDefault, listener);
    }
}
