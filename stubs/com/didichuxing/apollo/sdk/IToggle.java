package com.didichuxing.apollo.sdk;

/** Stand-in for the remote-toggle SDK's toggle interface (outside SDK). */
public interface IToggle {

    String getName();

    boolean allow();

    Experiment getExperiment();

    /** The experiment call as some callers spell it. */
    Experiment experiment();

    /** allow() under the SDK's hidden name. */
    boolean twohundredtwentyfourxdqame();

    /** getExperiment() under the SDK's hidden name. */
    Experiment twohundredtwentyfourrxdawqk();
}
