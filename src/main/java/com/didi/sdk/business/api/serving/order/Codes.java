/*
 * Integer codes, each named after its own value and listed in no numeric order.
 */
package com.didi.sdk.business.api.serving.order;

public interface Codes {
    int code8 = 8;
    int code5 = 5;
    int code7 = 7;
    int code4 = 4;
    int code2 = 2;
    int code12 = 12;
    int code11 = 11;
    int code2011 = 2011;
    int code1 = 1;
}
