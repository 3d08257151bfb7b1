/*
 * Three level constants with consecutive values 0, 1 and 2.
 */
package com.didi.sdk.business.api.serving.order;

public interface Levels {
    int levelZero = 0;
    int levelOne = 1;
    int levelTwo = 2;
}
