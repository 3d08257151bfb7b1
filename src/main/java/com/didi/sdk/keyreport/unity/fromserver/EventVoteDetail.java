package com.didi.sdk.keyreport.unity.fromserver;

/** The votes on a road event, as the server sends them. */
public class EventVoteDetail {
}
