package com.didi.hummer.core.exception;

/** Stand-in for the Hummer JS engine's exception callback under its hidden name (outside engine). */
public interface twohundredtwentyfourvwolbcwt_2 {
    void onException(Exception exception);
}
