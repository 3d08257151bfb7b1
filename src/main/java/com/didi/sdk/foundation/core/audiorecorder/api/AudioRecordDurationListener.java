package com.didi.sdk.foundation.core.audiorecorder.api;

/** Told of the recording's duration. */
public interface AudioRecordDurationListener {
}
