package com.didi.sdk.foundation.map.util;

import static org.junit.Assert.assertEquals;

import com.didi.sdk.business.api.ContextProviderService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TimeUtilTest {

    @Test
    public void givesMinutesAndSecondsThroughTheString() {
        ContextProviderService.getInstance().init(RuntimeEnvironment.getApplication());
        assertEquals("2 min 5 s", TimeUtil.changeTimeToStr(125));
        assertEquals("62 min 5 s", TimeUtil.changeTimeToStr(3725));
        assertEquals("0 min 0 s", TimeUtil.changeTimeToStr(-5));
    }
}
