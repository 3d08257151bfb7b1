package com.didi.sdk.foundation.core.audiorecorder.api;

/** Told of the microphone permission check. */
public interface MicPermissionCheckCallback {
}
