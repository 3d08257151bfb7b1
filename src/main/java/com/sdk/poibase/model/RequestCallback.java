package com.sdk.poibase.model;

/**
 * The request callback, as some callers name it.
 */
public interface RequestCallback<T> extends com.sdk.poibase.ResultCallback<T> {
}
