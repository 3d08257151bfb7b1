/*
 * Pairs a base file with raw log bytes and derives video and log paths from that one base by
 * adding an extension.
 */
package com.didi.safety.onesdk.recording;

import java.io.File;

public class RecordingBundle {
    private File baseFile;
    private byte[] logData;

    public RecordingBundle(File video, byte[] log) {
        this.baseFile = video;
        this.logData = log;
    }

    public File getVideoFile() {
        // Absolute path is matched case-sensitively: "/a/rec" gives "/a/rec.mp4", "/a/rec.mp4" is
        // returned unchanged.
        if (baseFile.getAbsolutePath().endsWith(".mp4")) {
            return new File(baseFile.getAbsoluteFile().toString());
        } else {
            return new File(baseFile.getAbsoluteFile() + ".mp4");
        }
    }

    public File getLogFile() {
        // Shares the base with the video path, so "/a/rec.mp4" gives "/a/rec.mp4.log".
        if (baseFile.getAbsolutePath().endsWith(".log")) {
            return new File(baseFile.getAbsoluteFile().toString());
        } else {
            return new File(baseFile.getAbsoluteFile() + ".log");
        }
    }

    public byte[] getLogData() {
        return logData;
    }
}
