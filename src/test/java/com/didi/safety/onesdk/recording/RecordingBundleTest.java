/*
 * Checks how RecordingBundle derives its video and log files from a base file: both become
 * absolute paths, the video ending in .mp4 and the log in .log.
 */
package com.didi.safety.onesdk.recording;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.io.File;

public class RecordingBundleTest {

    @Test
    public void namesTheVideoAndLogFilesAfterTheBase() {
        String base = new File("x/a").getAbsolutePath();
        byte[] log = {1, 2};
        RecordingBundle bundle = new RecordingBundle(new File("x/a"), log);
        assertEquals(new File(base + ".mp4"), bundle.getVideoFile());
        assertEquals(new File(base + ".log"), bundle.getLogFile());
        assertArrayEquals(log, bundle.getLogData());

        // A base that already ends in .mp4 is kept as the video file, while the log appends .log
        // to the full name, giving a.mp4.log; a null log array is accepted.
        RecordingBundle video = new RecordingBundle(new File("x/a.mp4"), null);
        assertEquals(new File(base + ".mp4"), video.getVideoFile());
        assertEquals(new File(base + ".mp4.log"), video.getLogFile());
    }
}
