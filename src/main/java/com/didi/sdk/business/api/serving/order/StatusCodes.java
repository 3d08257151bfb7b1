/*
 * Holds the same names and values, 0 to 2, as Levels.
 */
package com.didi.sdk.business.api.serving.order;

public interface StatusCodes {
    int levelZero = 0;
    int levelOne = 1;
    int levelTwo = 2;
}
