package com.didichuxing.gallery;

import android.app.Application;
import android.util.Log;

/** Stand-in for the gallery (photo picker) SDK's initialiser (outside SDK): it keeps the application and logs. */
public final class GalleryInitializer {

    private static Application application;

    private GalleryInitializer() {
    }

    public static synchronized void init(Application app) {
        application = app;
        Log.i("GalleryInitializer", "init " + app.getPackageName());
    }

    public static synchronized Application getApplication() {
        return application;
    }
}
