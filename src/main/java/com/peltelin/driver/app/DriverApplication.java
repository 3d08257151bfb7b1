/*
 * Sets up the shared context services before the delegate runs. It builds a fresh lifecycle info
 * for each delegate call, flagging whether this is the main process.
 */
package com.peltelin.driver.app;

import android.app.Application;
import android.os.Build;

import com.didi.sdk.business.api.AppLifecycleInfo;
import com.didi.sdk.business.api.ContextProviderService;
import com.didi.sdk.tools.utils.appcontext.AppContextKt;

/**
 * The application that the manifest names: it hands its lifecycle to DriverApplicationDelegate. Terminating
 * (which only an emulated process does) is also the process's exit.
 */
public class DriverApplication extends Application {

    private final DriverApplicationDelegate delegate = new DriverApplicationDelegate();

    @Override
    public void onCreate() {
        super.onCreate();
        // Both context holders are set before the delegate's onCreate, so the delegate can already
        // rely on them.
        AppContextKt.setupAppContext(this);
        ContextProviderService.getInstance().init(this);
        delegate.onCreate(lifecycleInfo());
    }

    @Override
    public void onTerminate() {
        delegate.onTerminate(lifecycleInfo());
        // Called after onTerminate, and before super.onTerminate.
        delegate.onProcessExit(lifecycleInfo());
        super.onTerminate();
    }

    private AppLifecycleInfo lifecycleInfo() {
        // Application.getProcessName exists only from API 28. Below that the package name is used,
        // so every process counts as the main one.
        String process = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? Application.getProcessName() : getPackageName();
        // The main process is the one whose name equals the package name. A ":remote" process, for
        // example, gets false.
        return new AppLifecycleInfo(this, getPackageName().equals(process));
    }
}
