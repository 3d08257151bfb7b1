package com.didi.sdk.foundation.core.audiorecorder.api;

/** Told of uploads of recordings. */
public interface AudioRecordUploadListener {
}
