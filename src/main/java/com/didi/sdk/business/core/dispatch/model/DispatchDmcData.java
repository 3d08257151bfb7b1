/*
 * Gson models for the dispatch push: Data carries the hook info as a raw JSON string,
 * ExceptionInfo holds the dialog that string describes, and PopInfo carries a pop-up's title.
 */
package com.didi.sdk.business.core.dispatch.model;

import com.didi.sdk.business.api.DialogServiceProvider;
import com.google.gson.annotations.SerializedName;

/** The dispatch push's payload and the parts parsed from it. */
public class DispatchDmcData {

    /** The push's data: the hook info as a JSON string. */
    public static class Data {
        /**
         * Gson fills hookInfo from the JSON key allowClearWhenGlobalPushResult, not from the field
         * name.
         */
        @SerializedName("allowClearWhenGlobalPushResult")
        public String hookInfo;
    }

    /** The hook info: the dialog to show. */
    public static class ExceptionInfo {
        public DialogServiceProvider.DialogInfo dialogInfo;
    }

    /** A pop-up (red envelope) to show over the page. */
    public static class PopInfo {
        public String title;
    }
}
