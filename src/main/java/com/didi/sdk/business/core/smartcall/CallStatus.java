/*
 * Only namespaces Status; the private constructor keeps the class itself from being built.
 */
package com.didi.sdk.business.core.smartcall;

/** The states of a security call that are reported to the server. */
public final class CallStatus {

    private CallStatus() {
    }

    public enum Status {
        /** The app may not record audio, so the call cannot be taken. */
        NO_PERMISSION(4),
        /** The driver hung up. */
        HANG_UP(5);

        /**
         * The number that StatusUploader.upload sends as status, as hangUp does with HANG_UP's
         * code.
         */
        private final int code;

        Status(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }
}
