package com.didi.sdk.keyreport.userexp.entry;

/** A comment to post. */
public class ExpPostCommentRequest {
}
