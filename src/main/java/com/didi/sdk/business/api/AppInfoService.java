/*
 * Reads the app's label and debuggable flag from the application context that
 * ContextProviderService holds, and serves one fixed highlight colour.
 */
package com.didi.sdk.business.api;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Color;

/** Facts about the app itself. */
public class AppInfoService {

    private static final AppInfoService INSTANCE = new AppInfoService();
    /**
     * Parsed once when the class loads, so every call returns the same int.
     */
    private static final int HIGHLIGHT_COLOR = Color.parseColor("#46648C");

    public static AppInfoService getInstance() {
        return INSTANCE;
    }

    /** The app's label. */
    public String getAppName() {
        Context context = ContextProviderService.getInstance().getAppContext();
        // Before a context is set, the label is an empty string rather than null.
        return context == null ? "" : String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
    }

    /** The colour of highlighted buttons and text. */
    public int getHighlightColor() {
        return HIGHLIGHT_COLOR;
    }

    /** Whether strict checks run: true in a debuggable build. */
    public boolean isDebuggable() {
        Context context = ContextProviderService.getInstance().getAppContext();
        // With no context yet the app counts as not debuggable, so strict checks stay off until
        // the context is set.
        return context != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
