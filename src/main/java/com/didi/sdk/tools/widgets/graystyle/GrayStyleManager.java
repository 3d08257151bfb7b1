/*
 * Registers one callback for the app's lifetime that decides again on every page resume whether
 * that page is drawn gray. Both configs are asked on each resume, so a change to the remote switch
 * or the page list takes effect at a page's next resume, with no restart.
 */
package com.didi.sdk.tools.widgets.graystyle;

import android.app.Activity;
import android.app.Application;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.view.View;

import com.didi.sdk.business.api.AppLogger;
import com.peltelin.driver.util.ActivityLifecycleAdapter;

/**
 * Turns pages gray: while the remote switch says so, each page that the feature config picks is drawn through
 * the given colour matrix as it resumes.
 */
public final class GrayStyleManager {

    private GrayStyleManager() {
    }

    /** The remote switch. */
    public interface NetConfig {
        boolean isGray();
    }

    /** Which pages turn gray. */
    public interface FeatureConfig {
        boolean isGrayPage(Activity activity);
    }

    public static void init(Application app, NetConfig net, FeatureConfig feature, ColorMatrix matrix) {
        AppLogger.getInstance().info("GrayStyleManager", "init");
        // One Paint carrying the colour filter is shared by every page's layer.
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        // Only the resume event is acted on, and nothing here ever unregisters the callback.
        app.registerActivityLifecycleCallbacks(new ActivityLifecycleAdapter() {

            @Override
            public void onActivityResumed(Activity activity) {
                View decor = activity.getWindow().getDecorView();
                if (net.isGray() && feature.isGrayPage(activity)) {
                    // A hardware layer drawn with this paint passes the whole window through the
                    // colour filter.
                    decor.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
                } else {
                    // Clearing the layer returns a page that was gray to normal colours once the
                    // switch or page list no longer picks it.
                    decor.setLayerType(View.LAYER_TYPE_NONE, null);
                }
            }
        });
    }
}
