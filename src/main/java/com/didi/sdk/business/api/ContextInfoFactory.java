/*
 * Looks up the registered UpgradeConfig through the service loader on every getContextInfo call;
 * one shared instance serves all callers.
 */
package com.didi.sdk.business.api;

import android.app.Application;

import com.didi.sdk.business.api.context.UpgradeConfig;
import com.didichuxing.foundation.spi.ServiceLoader;

/** The context info that the host registers for the upgrade check (META-INF/services), if any. */
public class ContextInfoFactory {

    private static final ContextInfoFactory INSTANCE = new ContextInfoFactory();

    public static ContextInfoFactory getInstance() {
        return INSTANCE;
    }

    public UpgradeConfig getContextInfo(Application app) {
        // The Application argument plays no part in the lookup.
        return ServiceLoader.load(UpgradeConfig.class).get();
    }
}
