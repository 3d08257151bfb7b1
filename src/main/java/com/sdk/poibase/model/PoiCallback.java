package com.sdk.poibase.model;

/**
 * The callback of a POI request.
 */
public interface PoiCallback<T> extends com.sdk.poibase.ResultCallback<T> {
}
