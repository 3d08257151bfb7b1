package com.sdk.poibase;

/**
 * The parameters of a POI selection.
 */
public class PoiSelectParam {
}
