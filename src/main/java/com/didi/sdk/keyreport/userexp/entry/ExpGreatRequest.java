package com.didi.sdk.keyreport.userexp.entry;

/** A like to add or take back. */
public class ExpGreatRequest {
}
