package com.didichuxing.foundation.gson;

import com.google.gson.Gson;

/** Stand-in for the service framework's Gson holder (outside SDK): hands on a plain Gson. */
public class GsonAdapter {

    private final Gson gson = new Gson();

    /** The Gson, under the framework's hidden name. */
    public Gson twohundredtwentyfourvwolbcwt() {
        return gson;
    }
}
