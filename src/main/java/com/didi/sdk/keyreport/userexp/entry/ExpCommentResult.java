package com.didi.sdk.keyreport.userexp.entry;

/** A page of comments, as the server sends it. */
public class ExpCommentResult {
}
