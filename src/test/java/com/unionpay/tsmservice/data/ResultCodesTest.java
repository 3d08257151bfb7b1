/*
 * Checks ResultCodes' two lookups, one to the platform code and one to the third-party code, both
 * on table entries and on codes that come back with a prefix.
 */
package com.unionpay.tsmservice.data;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Runs without Robolectric because the checks only map strings and touch no Android classes.
 */
public class ResultCodesTest {

    @Test
    public void mapsCodesBothWays() {
        // "10017" maps to "00004", while "0000" maps to an empty result.
        assertEquals("00004", ResultCodes.toPlatformCode("10017"));
        assertEquals("", ResultCodes.toPlatformCode("0000"));
        assertEquals("00000", ResultCodes.toPlatformCode(""));
        assertEquals("20000", ResultCodes.toThirdPartyCode(""));
        assertEquals("", ResultCodes.toThirdPartyCode("000000"));
    }

    @Test
    public void prefixesUnknownCodes() {
        assertEquals("00046", ResultCodes.toPlatformCode(ResultCodes.CODE_0045));
        assertEquals("110099", ResultCodes.toPlatformCode("10099"));
        assertEquals("20044", ResultCodes.toThirdPartyCode("third_party_sdk_0002"));
        assertEquals("2x", ResultCodes.toThirdPartyCode("x"));
    }
}
