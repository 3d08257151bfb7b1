/*
 * Defines the parts that the app plugs into the smart-call module, and the Config that carries
 * them. The app fills a SmartCallBuilder, builds a Config and hands it to SmartCallManager.init.
 * SmartCallBusinessService then reads the layout factory to build the call view and the status
 * uploader to report a hang-up. A built Config's fields are final, and any part that was never set
 * stays null.
 */
package com.didi.sdk.business.core.smartcall.api;

import com.didi.sdk.business.core.smartcall.api.model.SecurityCallEntity;

/** The smart-call module's types: what the app gives it to show a call, report its status and open messages. */
public final class SmartCall {

    private SmartCall() {
    }

    /** The view shown during a call. */
    public interface SmartCallView {
    }

    /**
     * Builds the view for one pushed call; handleCall casts the result to an Android View, so an
     * implementation has to return a View.
     */
    public interface SmartCallLayoutFactory {
        SmartCallView create(SecurityCallEntity securityCallEntity);
    }

    /** Sends a call's status to the server. */
    public interface StatusUploader {
        /**
         * phoneType and status are boxed, so null can be passed through; hangUp passes a code from
         * CallStatus.Status.
         */
        void upload(String phoneId, Integer phoneType, Integer status, String oid);
    }

    public interface SmartCallCallback {
        void openMsgCenter();
    }

    public static class Config {

        private final SmartCallLayoutFactory layoutFactory;
        private final StatusUploader statusUploader;
        private final SmartCallCallback callback;

        /**
         * Private, so a Config only comes from SmartCallBuilder.build, which copies the builder's
         * fields at that moment; setter calls made afterwards do not change a built Config.
         */
        private Config(SmartCallBuilder builder) {
            layoutFactory = builder.layoutFactory;
            statusUploader = builder.statusUploader;
            callback = builder.callback;
        }

        public SmartCallLayoutFactory getLayoutFactory() {
            return layoutFactory;
        }

        public StatusUploader getStatusUploader() {
            return statusUploader;
        }

        public SmartCallCallback getCallback() {
            return callback;
        }

        public static class SmartCallBuilder {
            private SmartCallLayoutFactory layoutFactory;
            private StatusUploader statusUploader;
            private SmartCallCallback callback;

            public SmartCallBuilder setLayoutFactory(SmartCallLayoutFactory layoutFactory) {
                this.layoutFactory = layoutFactory;
                return this;
            }

            public SmartCallBuilder setStatusUploader(StatusUploader statusUploader) {
                this.statusUploader = statusUploader;
                return this;
            }

            public SmartCallBuilder setCallback(SmartCallCallback callback) {
                this.callback = callback;
                return this;
            }

            /**
             * Each call makes a new Config, so one builder can give several configs, each with the
             * parts set so far.
             */
            public Config build() {
                return new Config(this);
            }
        }
    }
}
