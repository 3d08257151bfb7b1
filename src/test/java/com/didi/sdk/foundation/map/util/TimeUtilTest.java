/*
 * Checks that TimeUtil.changeTimeToStr turns seconds into whole minutes plus leftover seconds,
 * with no hours: 125 gives "2 min 5 s", 3725 gives "62 min 5 s", and a negative input gives "0 min
 * 0 s".
 */
package com.didi.sdk.foundation.map.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TimeUtilTest {

    @Test
    public void givesMinutesAndSecondsThroughTheString() {
        assertEquals("2 min 5 s", TimeUtil.changeTimeToStr(125));
        assertEquals("62 min 5 s", TimeUtil.changeTimeToStr(3725));
        assertEquals("0 min 0 s", TimeUtil.changeTimeToStr(-5));
    }
}
