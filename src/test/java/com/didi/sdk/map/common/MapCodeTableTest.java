/*
 * Pins the values MapCodeTable.getCodeValue returns for a few codes, including code 11, which
 * gives 0.
 */
package com.didi.sdk.map.common;

import static org.junit.Assert.assertEquals;

import com.didi.sdk.map.common.base.twohundredtwentyfourpsimtxt.MapCodeTable;

import org.junit.Test;

public class MapCodeTableTest {

    @Test
    public void givesTheValueOfEachCode() {
        assertEquals(85, MapCodeTable.getCodeValue(1));
        assertEquals(95, MapCodeTable.getCodeValue(5));
        assertEquals(68, MapCodeTable.getCodeValue(16));
        assertEquals(0, MapCodeTable.getCodeValue(11));
    }
}
