/*
 * A shared uploader instance whose two entry points only write a line to AppLogger under the
 * PushUploader tag; nothing is queued or sent.
 */
package com.didi.sdk.business.api.upload;

import com.didi.sdk.business.api.AppLogger;

/** The push records' uploader: flush() and startUpload() only log. */
public class PushUploader {

    private static final String TAG = "PushUploader";
    private static final PushUploader INSTANCE = new PushUploader();

    public static PushUploader getInstance() {
        return INSTANCE;
    }

    public void flush() {
        AppLogger.getInstance().info(TAG, "flush");
    }

    public void startUpload(boolean offline) {
        // The offline flag shows up only in the logged text, for example "start upload,
        // offline=true".
        AppLogger.getInstance().info(TAG, "start upload, offline=" + offline);
    }
}
