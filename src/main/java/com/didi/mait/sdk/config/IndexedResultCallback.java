package com.didi.mait.sdk.config;

/**
 * Callback that receives an int value together with a result.
 *
 * @param <T> Type of the result
 */
public interface IndexedResultCallback<T> {
    /**
     * The int index arrives together with the result in a single call.
     */
    void onResult(int index, T result);
}
