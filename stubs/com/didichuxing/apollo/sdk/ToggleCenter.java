package com.didichuxing.apollo.sdk;

/** Stand-in for the remote-toggle SDK's lookup as some callers spell it (outside SDK): the same toggles. */
public final class ToggleCenter {

    private ToggleCenter() {
    }

    public static Toggle getToggle(String name) {
        return Apollo.getToggle(name);
    }

    /** The toggle under name; an unknown toggle gives the default. */
    public static Toggle getToggle(String name, boolean defaultValue) {
        return Apollo.getToggle(name, defaultValue);
    }
}
