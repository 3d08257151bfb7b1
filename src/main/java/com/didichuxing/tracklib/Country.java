/*
 * Immutable: the code is stored as given and returned unchanged, with no check.
 */
package com.didichuxing.tracklib;

/**
 * A country by its code.
 */
public class Country {

    private final String code;

    public Country(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
