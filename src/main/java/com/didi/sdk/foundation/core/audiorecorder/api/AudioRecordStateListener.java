package com.didi.sdk.foundation.core.audiorecorder.api;

/** Told of the recorder's state. */
public interface AudioRecordStateListener {
}
