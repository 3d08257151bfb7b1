/*
 * Checks NumberValueUtils' parsing, decimal formatting and exact arithmetic helpers, and that a
 * negative scale is rejected.
 */
package com.peltelin.driver.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NumberValueUtilsTest {

    @Test
    public void parsesFormatsAndRounds() {
        assertEquals(0, NumberValueUtils.parseDoubleOrZero("x"), 0);
        assertEquals("1.50", NumberValueUtils.formatDecimals("1.5", 2));
        // 1.239 to two places gives 1.23, so formatDecimals drops extra digits instead of rounding
        // them.
        assertEquals("1.23", NumberValueUtils.formatDecimals("1.239", 2));
        assertEquals("2", NumberValueUtils.stripTrailingZeros("2.00"));
        // 0.1 plus 0.2 comes out exactly 0.3, which plain double addition does not give.
        assertEquals(0.3, NumberValueUtils.add(0.1, 0.2), 0);
        assertEquals(0.67, NumberValueUtils.divideWithScale(2, 3, 2), 0);
        // 2.345 gives 2.35, so a trailing 5 rounds up at the given scale.
        assertEquals(2.35, NumberValueUtils.roundToScale(2.345, 2), 0);
    }

    @Test(expected = IllegalArgumentException.class)
    public void negativeScaleIsRejected() {
        NumberValueUtils.divideWithScale(2, 3, -1);
    }
}
