/*
 * Static holder for the application context.
 */
package com.didi.map.sdk.assistant;

import android.content.Context;

public class AppContext {

    private volatile static Context context;

    public static Context getContext() {
        return context;
    }

    public static void setContext(Context context) {
        // Null is ignored; the application context is stored, not the one passed in.
        if (context != null) {
            AppContext.context = context.getApplicationContext();
        }
    }

}
