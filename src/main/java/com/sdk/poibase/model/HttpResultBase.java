/*
 * Gson leaves errno at 0 when the field is absent, and that reads as success.
 */
package com.sdk.poibase.model;

/**
 * The common part of every answer: the error number, 0 on success.
 */
public class HttpResultBase {

    public int errno;
}
