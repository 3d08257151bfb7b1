package com.didi.sdk.business.core.msg.api.model;

/** The pages that the message box shows. */
public class PagerInfo {

    /** One page of the message box. */
    public static class Pager {
    }
}
