package com.didichuxing.apollo.sdk;

/** Stand-in for the remote-toggle SDK's lookup under its hidden name (outside SDK): the same toggles. */
public final class twohundredtwentyfourvwolbcwt_2 {

    private twohundredtwentyfourvwolbcwt_2() {
    }

    public static IToggle twohundredtwentyfourvwolbcwt(String name) {
        return Apollo.getToggle(name);
    }
}
