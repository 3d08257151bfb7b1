/*
 * One shared instance holds the UpgradeConfig given last to setContextInfo, which getContextInfo
 * hands back; it is null until the first set.
 */
package com.didi.sdk.business.api;

import com.didi.sdk.business.api.context.UpgradeConfig;

/** Holds the context info that the upgrade check reads. */
public class ContextInfoManager {

    private static final ContextInfoManager INSTANCE = new ContextInfoManager();

    /**
     * volatile so a value set on one thread is read on another.
     */
    private volatile UpgradeConfig contextInfo;

    public static ContextInfoManager getInstance() {
        return INSTANCE;
    }

    public void setContextInfo(UpgradeConfig info) {
        contextInfo = info;
        // Only the class name is logged; getClass is called on info, so info must not be null.
        AppLogger.getInstance().info("ContextInfoManager", "context info " + info.getClass().getSimpleName());
    }

    public UpgradeConfig getContextInfo() {
        return contextInfo;
    }
}
