package com.didi.sdk.business.api.upload;

import com.didi.sdk.business.api.AppLogger;

/** Uploads the records that the push channel keeps: flush() ends the current batch, startUpload() sends. */
public class PushUploader {

    private static final String TAG = "PushUploader";
    private static final PushUploader INSTANCE = new PushUploader();

    public static PushUploader getInstance() {
        return INSTANCE;
    }

    public void flush() {
        AppLogger.getInstance().info(TAG, "flush");
    }

    /** offline: the process is going away, so the kept records are sent now. */
    public void startUpload(boolean offline) {
        AppLogger.getInstance().info(TAG, "start upload, offline=" + offline);
    }
}
