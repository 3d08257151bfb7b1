package com.didi.mait.sdk.config;

/**
 * Callback that receives a result.
 *
 * @param <T> Type of the result
 */
public interface ResultCallback<T> {
    /**
     * The result type is chosen by each implementation.
     */
    void onResult(T result);
}
