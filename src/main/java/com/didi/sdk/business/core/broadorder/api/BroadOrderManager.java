/*
 * A shared holder for the broad-order module's config, which init() sets and getConfig() reads,
 * plus a page check that goes by the activity's class name.
 */
package com.didi.sdk.business.core.broadorder.api;

import android.app.Activity;

import com.didi.sdk.business.api.AppLogger;

/** The broad-order module: it keeps its config and knows its own pages. */
public class BroadOrderManager {

    private static final String PAGE_PACKAGE = "com.didi.sdk.business.core.broadorder.";
    private static final BroadOrderManager INSTANCE = new BroadOrderManager();

    /**
     * volatile so a config set by init() on one thread is seen by getConfig() on other threads; it
     * stays null until init() runs.
     */
    private volatile BroadOrderBusinessConfig config;

    public static BroadOrderManager getInstance() {
        return INSTANCE;
    }

    public void init(BroadOrderBusinessConfig config) {
        this.config = config;
        // init() needs a config whose getApp() is non-null, since the log line reads the package
        // name from it.
        AppLogger.getInstance().info("BroadOrderManager", "init for " + config.getApp().getPackageName());
    }

    public BroadOrderBusinessConfig getConfig() {
        return config;
    }

    /** Whether the activity is one of this module's pages, i.e. a class in its package. */
    public boolean isBroadOrderPage(Activity activity) {
        // Matches by prefix, so classes in any subpackage of the module also count; a null
        // activity does not.
        return activity != null && activity.getClass().getName().startsWith(PAGE_PACKAGE);
    }
}
