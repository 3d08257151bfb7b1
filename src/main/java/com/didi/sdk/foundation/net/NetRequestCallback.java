/*
 * Receives a request's outcome under its requestId: the parsed result on success, or the failed
 * response.
 */
package com.didi.sdk.foundation.net;

/** Told of a request's answer, parsed into T, or of its failure. */
public interface NetRequestCallback<T> {

    void onReceiveResponse(String requestId, T result);

    void onReceiveError(String requestId, BaseNetResponse response);
}
