/*
 * Checks the default report config: the timeout and interval getters return milliseconds, so 60000
 * and 600000 are 60 and 600 seconds, alongside the count, size, retry and enabled defaults.
 */
package com.didichuxing.mas.sdk.quality.collect.ditest.agent.android.api.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ReportConfigTest {

    @Test
    public void defaultsConvertToMilliseconds() {
        ReportConfig config = ReportConfig.DEFAULT;
        assertEquals(60000, config.getTimeoutMillis());
        assertEquals(600000, config.getIntervalMillis());
        assertEquals(50, config.getMaxCount());
        assertEquals(1024, config.getMaxSize());
        assertEquals(10, config.getRetryCount());
        assertTrue(config.isEnabled());
        assertEquals("null", config.toString());
    }
}
