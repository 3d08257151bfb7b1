/*
 * init stores one WebServiceInitConfig, replacing any earlier one, for getInitConfig to hand out;
 * openUrl sends an ACTION_VIEW intent for the URL to whichever activity takes it.
 */
package com.didi.sdk.business.api;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/** The web container: it is configured once with the services its pages use, and opens URLs. */
public class WebService {

    private static final String TAG = "WebService";
    private static final WebService INSTANCE = new WebService();

    /**
     * volatile so a config set on one thread is read on another.
     */
    private volatile WebServiceInitConfig initConfig;

    public static WebService getInstance() {
        return INSTANCE;
    }

    public void init(WebServiceInitConfig config) {
        initConfig = config;
        AppLogger.getInstance().info(TAG, "init " + config.getClass().getSimpleName());
    }

    /** The config that init was given, or null before init. */
    public WebServiceInitConfig getInitConfig() {
        return initConfig;
    }

    /** Opens the URL in a viewer; an empty URL or no viewer is logged. */
    public void openUrl(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) {
            AppLogger.getInstance().error(TAG, "nothing to open: " + url);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Needed when the context is not an activity, such as the application context, which
        // cannot start an activity outside a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (RuntimeException e) {
            AppLogger.getInstance().error(TAG, "cannot open " + url, e);
        }
    }
}
