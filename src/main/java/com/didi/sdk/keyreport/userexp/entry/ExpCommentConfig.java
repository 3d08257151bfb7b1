package com.didi.sdk.keyreport.userexp.entry;

/** The comment settings, as the server sends them. */
public class ExpCommentConfig {
}
