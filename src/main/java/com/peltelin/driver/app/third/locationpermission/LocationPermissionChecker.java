/*
 * Registers a resume callback for the app's lifetime. On each resume it reads the toggle anew, so
 * a remote change applies at the next resume without a restart.
 */
package com.peltelin.driver.app.third.locationpermission;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.didi.sdk.business.api.ToggleService;
import com.peltelin.driver.DriverConfigKeys;
import com.peltelin.driver.R;
import com.peltelin.driver.util.ActivityLifecycleAdapter;

/** While its remote toggle is on, each page that resumes without the location permission says so. */
public final class LocationPermissionChecker {

    private LocationPermissionChecker() {
    }

    public static void init(Application app) {
        app.registerActivityLifecycleCallbacks(new ActivityLifecycleAdapter() {
            @Override
            public void onActivityResumed(Activity activity) {
                // The && means the permission is checked only while the toggle is on. Only fine
                // location is checked, so an app granted coarse location alone still gets the
                // notice.
                if (ToggleService.getInstance().getToggle(DriverConfigKeys.checkLocationPermissionToggle).allow()
                        && ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) {
                    // Shown on every resume while the permission is missing, including on
                    // returning from another page, so the notice can repeat often.
                    Toast.makeText(activity, R.string.hh_main_location_permission_tips, Toast.LENGTH_LONG).show();
                }
            }
        });
    }
}
