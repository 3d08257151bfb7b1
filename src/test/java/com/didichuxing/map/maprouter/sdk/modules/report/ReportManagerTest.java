/*
 * Checks that the report manager singleton publishes the current report context through the static
 * source on ReportInfoProvider, and that release or a null provider clears it. That static source
 * is shared between tests, so tearDown releases the singleton after each one. The Context stub
 * builds its session id from its key, so the tests can tell which provider is being forwarded.
 */
package com.didichuxing.map.maprouter.sdk.modules.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import com.didi.sdk.keyreport.reportparameter.input.FixInfo;
import com.didichuxing.map.maprouter.sdk.base.ReportInfoProvider;
import com.didichuxing.map.maprouter.sdk.base.ReportInfoSource;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReportManagerTest {

    @After
    public void tearDown() {
        ReportManager.getInstance().release();
    }

    @Test
    public void forwardsTheCurrentProviderUntilReleased() {
        ReportManager manager = ReportManager.getInstance();
        manager.setProvider(new Context("first", 1));
        // The source is read once here and checked again after the second setProvider, so the
        // checks on "second" show it forwards to whichever provider is current rather than keeping
        // the first one.
        ReportInfoSource source = ReportInfoProvider.source;
        assertEquals("first", source.getReportKey());
        assertEquals(1, source.getSourceType());

        manager.setProvider(new Context("second", 2));
        assertEquals("second", source.getReportKey());
        assertEquals("second-session", ReportInfoProvider.source.getSessionId());

        manager.flushReport();
        manager.release();
        assertNull(ReportInfoProvider.source);
    }

    @Test
    public void aNullProviderClearsTheSource() {
        ReportManager.getInstance().setProvider(new Context("first", 1));
        ReportInfoSource held = ReportInfoProvider.source;
        ReportManager.getInstance().setProvider(null);
        assertNull(ReportInfoProvider.source);
        // The held source outlives the clear: with the provider null it answers a null key and a
        // source type of 0, not the earlier "first" and 1.
        assertNull(held.getReportKey());
        assertEquals(0, held.getSourceType());
    }

    private static class Context implements ReportContext {
        private final String key;
        private final int type;

        Context(String key, int type) {
            this.key = key;
            this.type = type;
        }

        @Override public int getSourceType() { return type; }
        @Override public String getSourceName() { return "map"; }
        @Override public String getReportKey() { return key; }
        @Override public Activity getActivity() { return null; }
        @Override public FixInfo getFixInfo() { return null; }
        /**
         * The session id comes from the key, so "second" gives "second-session", which the first
         * test checks.
         */
        @Override public String getSessionId() { return key + "-session"; }
        @Override public String getPageId() { return "page"; }
        @Override public String getExtraInfo() { return ""; }
    }
}
