/*
 * Immutable pair handed to lifecycle listeners: the Application and a main-process flag, both
 * fixed at construction.
 */
package com.didi.sdk.business.api;

import android.app.Application;

/** The application whose lifecycle is told, and whether this process is its main one. */
public class AppLifecycleInfo {

    private final Application application;
    private final boolean mainProcess;

    /**
     * mainProcess is taken as given; nothing here checks it against the running process.
     */
    public AppLifecycleInfo(Application application, boolean mainProcess) {
        this.application = application;
        this.mainProcess = mainProcess;
    }

    public Application getApplication() {
        return application;
    }

    public boolean isMainProcess() {
        return mainProcess;
    }
}
