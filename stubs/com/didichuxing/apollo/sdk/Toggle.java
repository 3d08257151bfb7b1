package com.didichuxing.apollo.sdk;

import java.util.Map;

/** Stand-in for the remote-toggle SDK's toggle (outside SDK): a name, whether it is on, and its parameters. */
public class Toggle implements IToggle {

    private final String name;
    private final boolean allowed;
    private final Experiment experiment;

    Toggle(String name, boolean allowed, Map<String, ?> params) {
        this.name = name;
        this.allowed = allowed;
        this.experiment = new Experiment(params);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public boolean allow() {
        return allowed;
    }

    public boolean isAllowed() {
        return allowed;
    }

    public boolean isEnabled() {
        return allowed;
    }

    @Override
    public Experiment getExperiment() {
        return experiment;
    }

    @Override
    public Experiment experiment() {
        return experiment;
    }

    public ToggleParams getParams() {
        return experiment;
    }

    @Override
    public boolean twohundredtwentyfourxdqame() {
        return allowed;
    }

    @Override
    public Experiment twohundredtwentyfourrxdawqk() {
        return experiment;
    }
}
