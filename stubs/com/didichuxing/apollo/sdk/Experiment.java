package com.didichuxing.apollo.sdk;

import java.util.Map;

/** Stand-in for the remote-toggle SDK's experiment (outside SDK): the parameters of one toggle. */
public class Experiment extends ToggleParams {

    Experiment(Map<String, ?> params) {
        super(params);
    }

    public int getInt(String key, int defaultValue) {
        return getParam(key, defaultValue);
    }

    /** The int-parameter call under the SDK's hidden name. */
    public int twohundredtwentyfourvwolbcwt(String key, int defaultValue) {
        return getInt(key, defaultValue);
    }
}
