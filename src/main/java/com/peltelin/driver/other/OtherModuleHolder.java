/*
 * Holds one eagerly created OtherModule whose init only writes an info log line. getInstance
 * always returns that same object.
 */
package com.peltelin.driver.other;

import com.didi.sdk.business.api.AppLogger;

/** Holds the app's other module, whose init runs first at the start and only logs. */
public final class OtherModuleHolder {

    private OtherModuleHolder() {
    }

    public static final class OtherModule {

        /**
         * Built when OtherModule is first loaded, so the JVM's class initialisation makes the
         * creation happen once without any locking.
         */
        private static final OtherModule INSTANCE = new OtherModule();

        public static OtherModule getInstance() {
            return INSTANCE;
        }

        public void init() {
            AppLogger.getInstance().info("OtherModule", "ready");
        }
    }
}
