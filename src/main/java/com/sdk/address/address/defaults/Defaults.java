/*
 * Exposes one shared integer constant, zero, as the package's default value.
 */
package com.sdk.address.address.defaults;

public class Defaults {
    public static final int DEFAULT_VALUE = 0;
}
