/*
 * Checks the record-audio permission once, at start-up, and logs it together with the upload flag.
 */
package com.peltelin.driver.app.third.audiorecorder;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.didi.sdk.business.api.AppLogger;

/** Logs at the start whether trip recording may record now, and whether recordings are uploaded. */
public final class AudioRecorderInitHelper {

    private AudioRecorderInitHelper() {
    }

    public static void init(Application app, boolean upload) {
        // Granting the permission later does not update this logged value.
        boolean mayRecord = ContextCompat.checkSelfPermission(app, Manifest.permission.RECORD_AUDIO)
                == PackageManager.PERMISSION_GRANTED;
        // The upload flag is only logged here, not stored.
        AppLogger.getInstance().info("AudioRecorderInitHelper", "recorder ready, may record=" + mayRecord
                + ", upload=" + upload);
    }
}
