package com.didi.sdk.foundation.core.audiorecorder.api;

/** Told of recording errors. */
public interface AudioRecordErrorListener {
}
