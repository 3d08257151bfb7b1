package com.didi.sdk.business.api;

/** Toggle listener types under a hidden name. */
public class ae {

    /** Told with the new state each time its toggle changes. */
    public interface twohundredtwentyfourxdqame_2 extends ToggleTypes.OnToggleChangedListener {
    }
}
