package com.peltelin.driver.other;

import com.didi.sdk.business.api.AppLogger;

/** Holds the app's other module, which is readied first at the start. */
public final class OtherModuleHolder {

    private OtherModuleHolder() {
    }

    public static final class OtherModule {

        private static final OtherModule INSTANCE = new OtherModule();

        public static OtherModule getInstance() {
            return INSTANCE;
        }

        public void init() {
            AppLogger.getInstance().info("OtherModule", "ready");
        }
    }
}
