package com.didiglobal.verify;

import android.app.Application;
import android.util.Log;

/** Stand-in for the identity-verification SDK's initialiser (outside service): it keeps the application and logs. */
public final class VerifyInitializer {

    private static Application application;

    private VerifyInitializer() {
    }

    public static synchronized void init(Application app) {
        application = app;
        Log.i("VerifyInitializer", "init " + app.getPackageName());
    }

    public static synchronized Application getApplication() {
        return application;
    }
}
