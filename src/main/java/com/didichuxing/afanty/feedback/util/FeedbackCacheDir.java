/*
 * Holds the feedback cache directory, a "feedback" folder under the app's cache directory, in a
 * static field set by initCacheDir. getCacheDir returns null until that has run with a non-null
 * context.
 */
package com.didichuxing.afanty.feedback.util;

import android.content.Context;

import java.io.File;

public class FeedbackCacheDir {

    private static File cacheDir;

    public static void initCacheDir(Context context) {
        if (context == null) {
            return;
        }
        File parent = context.getCacheDir();
        cacheDir = new File(parent, "feedback");
        ensureDirectory(cacheDir);
    }

    public static File getCacheDir() {
        return cacheDir;
    }

    public static void ensureDirectory(File dir) {
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }
}
