/*
 * Success carries the parsed result, and every failure arrives as an IOException.
 */
package com.sdk.poibase;

import java.io.IOException;

/**
 * Told of a request's result or of its failure.
 */
public interface ResultCallback<T> {

    void onSuccess(T result);

    void onFailure(IOException e);
}
