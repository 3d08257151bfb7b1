/*
 * Gives the errno and errmsg fields that Gson fills from a failed answer's JSON in NetManager.
 */
package com.didi.sdk.foundation.net;

/** The common part of every server answer: an error number (0 is success) and its message. */
public class BaseNetResponse {

    public int errno;

    public String errmsg;
}
