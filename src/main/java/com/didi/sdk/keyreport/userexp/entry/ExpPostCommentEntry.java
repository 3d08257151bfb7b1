package com.didi.sdk.keyreport.userexp.entry;

/** The server's answer to a comment or like. */
public class ExpPostCommentEntry {
}
