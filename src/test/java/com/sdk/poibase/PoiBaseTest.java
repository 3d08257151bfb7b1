/*
 * Tests four parts of poibase: MapElementTracker reports once per reset, PoiLog forwards lines to
 * a sink and writes them to a file, JsonBodySerializer writes only the values, and ProductCategory
 * matching. Several of these hold static or singleton state, so tearDown puts it back after every
 * test to keep the tests independent of their order.
 */
package com.sdk.poibase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.didichuxing.omega.sdk.common.record.Event;
import com.didichuxing.omega.sdk.init.OmegaSDK;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PoiBaseTest {

    /**
     * Undoes every global setting the tests change (sink, debug flag, file writer, log file,
     * category). Otherwise a later test would inherit them.
     */
    @After
    public void tearDown() {
        PoiLog.setLogSink(null);
        PoiBaseConfig.isDebug = false;
        PoiLogWriter.setEnabled(false);
        PoiLog.setLogFile(null);
        ProductCategory.getInstance().category = ProductCategory.DEFAULT;
    }

    @Test
    public void reportsMapElementsOncePerReset() {
        MapElementTracker tracker = MapElementTracker.getInstance();
        // The tracker is a singleton and OmegaSDK's event list persists, so both are cleared
        // before anything is counted.
        tracker.reset();
        OmegaSDK.clearTrackedEvents();
        tracker.setMapVendor(2);
        tracker.setAnnotationUpdate(116.3, 39.9, 1000L);
        // A second annotation update after the first report adds no event: the report goes out
        // once per reset, and it keeps 1000 from the first update.
        tracker.setAnnotationUpdate(0, 0, 2000L);
        List<Event> events = OmegaSDK.getTrackedEvents();
        assertEquals(1, events.size());
        Map<String, Object> attrs = events.get(0).getAllAttrs();
        assertEquals("map_element_show_time", events.get(0).getEventId());
        assertEquals(1000L, attrs.get(MapElementTracker.annotationUpdateTime));
        // mapCreateTime is -1 because markMapCreate was not called before the report.
        assertEquals(-1, attrs.get(MapElementTracker.mapCreateTime));

        tracker.reset();
        tracker.markMapCreate();
        tracker.reportMapElements();
        events = OmegaSDK.getTrackedEvents();
        // Events were not cleared after the reset, so the list now holds the old event plus the
        // one from reportMapElements.
        assertEquals(2, events.size());
        assertNotEquals(-1, events.get(1).getAllAttrs().get(MapElementTracker.mapCreateTime));
    }

    @Test
    public void forwardsReportedLinesToTheSinkInDebugBuildsOnly() throws Exception {
        List<CharSequence> lines = new ArrayList<>();
        PoiLog.setLogSink(lines::add);
        // isDebug is still false, so even a line flagged for reporting must not reach the sink.
        PoiLog.info("Poi", "quiet", true);
        PoiBaseConfig.isDebug = true;
        // Lines without the report flag stay out of the sink even in debug builds.
        PoiLog.info("Poi", "not reported");
        PoiLog.warn("Poi", "shown", true);
        PoiLog.error("Poi", "failed", new IllegalStateException("x"), true);
        // The test drains the main looper before it asserts, because lines reach the sink through
        // posts to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, lines.size());
        // Expected format: "#", a time as HH:mm:ss.SSS, a space, the tag in brackets, the message
        // and a newline.
        assertTrue(lines.get(0).toString().matches("#\\d\\d:\\d\\d:\\d\\d\\.\\d{3} \\[Poi] shown\n"));
        // A throwable follows the message on its own line as "Throwable=" plus the exception's
        // toString.
        assertTrue(lines.get(1).toString().contains("[Poi] failed\nThrowable=java.lang.IllegalStateException: x"));

        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "poi.log");
        PoiLog.setLogFile(file);
        // The writer is still disabled, so this line must not reach the file even though a file is
        // set.
        PoiLog.mapInfo("Poi", "skipped while disabled");
        PoiLogWriter.setEnabled(true);
        PoiLog.mapInfo("Poi", "moved");
        String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        // File lines end with priority letter I, the fixed tag maplog, then the caller's tag and
        // message.
        assertTrue(text.endsWith(" I/maplog: Poi: moved\n"));
        assertFalse(text.contains("skipped"));
    }

    @Test
    public void serializesOnlyTheValues() throws Exception {
        // LinkedHashMap keeps insertion order, so the expected output is fixed: the values 1 and
        // "x" are written as JSON one after the other, giving 1"x" with no keys or separators.
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("a", 1);
        body.put("b", "x");
        InputStream in = new JsonBodySerializer().serialize(body);
        assertEquals("1\"x\"", new String(in.readAllBytes(), StandardCharsets.UTF_8));
    }

    @Test
    public void matchesTheCurrentCategory() {
        ProductCategory category = ProductCategory.getInstance();
        // With the category as set at this point, DEFAULT does not match.
        assertFalse(category.matches(ProductCategory.DEFAULT));
        // Once the category is ALL, an empty name and DEFAULT both match but "taxi" does not.
        category.category = ProductCategory.ALL;
        assertTrue(category.matches(""));
        assertTrue(category.matches(ProductCategory.DEFAULT));
        assertFalse(category.matches("taxi"));
    }
}
