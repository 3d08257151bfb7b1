package com.sdk.poibase.model.recsug;

/**
 * The suggestions for a keyword.
 */
public class RpcRecSug {
}
