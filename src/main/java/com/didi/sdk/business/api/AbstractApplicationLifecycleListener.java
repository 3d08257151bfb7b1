/*
 * Base class for application lifecycle hooks; only onCreate must be implemented, and the other two
 * do nothing by default.
 */
package com.didi.sdk.business.api;

/** Told of the application's lifecycle by the Application that the manifest names. */
public abstract class AbstractApplicationLifecycleListener {

    public abstract void onCreate(AppLifecycleInfo info);

    public void onTerminate(AppLifecycleInfo info) {
    }

    public void onProcessExit(AppLifecycleInfo info) {
    }
}
