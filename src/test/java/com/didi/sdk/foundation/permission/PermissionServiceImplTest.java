/*
 * Checks the permission service found through the service loader: the tip texts it supplies, how
 * listeners are keyed by request code, and how checks, requests and the settings screen go through
 * Android. Each test looks the service up again in setUp. Robolectric stands in for the package
 * manager, for the activity that receives permission requests and for the started settings intent.
 * Camera starts denied and is granted midway through the application shadow, so the order of steps
 * inside a test matters.
 */
package com.didi.sdk.foundation.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;

import androidx.fragment.app.FragmentActivity;

import com.didi.sdk.business.api.PermissionService;
import com.didi.sdk.business.api.PermissionService.Permission;
import com.didichuxing.foundation.spi.ServiceLoader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PermissionServiceImplTest {

    /**
     * The same Application the service and the shadows see, so a permission granted on it and an
     * intent started from it are exactly what the service checks and launches.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Pairs the name that listener messages and settings calls use with the Android permission
     * string that the checks use.
     */
    private final Permission camera = new Permission("camera", Manifest.permission.CAMERA);
    private PermissionService service;

    @Before
    public void setUp() {
        // Resolved through the service loader rather than built directly, so the tests cover
        // whichever implementation is registered for the interface.
        service = ServiceLoader.load(PermissionService.class).get();
    }

    @Test
    public void givesThePermissionTipTexts() {
        assertEquals("Camera access", KFPermissionConstants.getCameraWindowTitle());
        assertEquals("Location is off. Turn it on in Settings to receive orders.",
                KFPermissionConstants.getLocationToggleOffDialogContent());
    }

    @Test
    public void tellsOnlyTheListenersOfTheRequestCode() {
        // Records every callback as text, in order, so one equality check covers both which events
        // arrived and their sequence.
        List<String> heard = new ArrayList<>();
        PermissionService.PermissionListener listener = new PermissionService.PermissionListener() {
            public void onResult(Permission permission) {
                heard.add("result " + permission.name);
            }

            public void onChange(Permission permission) {
                heard.add("change " + permission.name);
            }
        };
        // Trace: code 1 hears a result and then a change. Code 2 has no listener, so its result is
        // dropped. After removal, code 1 hears nothing. Removing from code 3, which never had the
        // listener, must not fail.
        service.addListener(1, listener);
        service.notifyResult(1, camera);
        service.notifyChange(1, camera);
        service.notifyResult(2, camera);
        service.removeListener(1, listener);
        service.notifyResult(1, camera);
        service.removeListener(3, listener);

        assertEquals(List.of("result camera", "change camera"), heard);
    }

    @Test
    public void checksRequestsAndOpensSettingsThroughAndroid() {
        // A resumed activity is built first because, with camera denied, the calls below end in a
        // permission request that the test reads back from this activity's shadow.
        Activity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        assertFalse(service.hasPermission(camera, true));
        assertEquals(PackageManager.PERMISSION_DENIED, service.checkPermission(camera, null));
        assertEquals(Manifest.permission.CAMERA,
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);

        // Granting on the application shadow turns both checks to granted.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        assertTrue(service.hasPermission(camera, false));
        assertEquals(PackageManager.PERMISSION_GRANTED, service.checkPermission(camera, null));

        // The settings call gets the application context, so the started intent is read from its
        // shadow; it must open the app details screen for this package as a package: URI.
        service.openSettings(app, "camera");
        Intent settings = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + app.getPackageName(), settings.getDataString());
    }
}
