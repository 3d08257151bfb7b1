/*
 * Integer error codes named after their values, including one negative code.
 */
package com.didi.sdk.business.api.serving.order;

public interface ErrorCodes {
    int errorNegativeTwo = -2;
    int errorOne = 1;
    int errorTwo = 2;
    int errorFour = 4;
    int errorTwoZeroOneOne = 2011;
    int errorOneZeroTwoFive = 1025;
}
