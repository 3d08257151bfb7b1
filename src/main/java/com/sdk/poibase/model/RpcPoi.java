package com.sdk.poibase.model;

/**
 * A point of interest.
 */
public class RpcPoi {
}
