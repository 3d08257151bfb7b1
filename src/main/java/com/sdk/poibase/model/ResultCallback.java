package com.sdk.poibase.model;

/**
 * The request callback, as the model package names it.
 */
public interface ResultCallback<T> extends com.sdk.poibase.ResultCallback<T> {
}
