package com.didi.safety.god;

/**
 * Stand-in for the safety SDK's location callback under its hidden name (outside SDK): the SDK asks the app for
 * the two coordinates and one text through it.
 */
public interface twohundredtwentyfourrxdawqk_2 {

    double twohundredtwentyfourvwolbcwt();

    double twohundredtwentyfourxdqame();

    String twohundredtwentyfourrxdawqk();
}
