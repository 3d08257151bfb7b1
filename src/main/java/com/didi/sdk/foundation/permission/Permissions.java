/*
 * Checks each Android permission behind a Permission against the app context and asks for them
 * through ActivityCompat on the activity ContextProviderService reports. It also opens the app's
 * system settings page. hasPermission can start a request itself, going through requestPermission,
 * which re-checks with request off. Without an activity a request is only logged.
 */
package com.didi.sdk.foundation.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.didi.sdk.business.api.AppLogger;
import com.didi.sdk.business.api.ContextProviderService;
import com.didi.sdk.business.api.PermissionService.Permission;
import com.didi.sdk.business.api.PermissionService.PermissionListener;
import com.didi.sdk.business.api.PermissionService.RequestCallback;

/**
 * Android's runtime permissions for the app's Permission: checks, requests from the activity in front (their
 * result is not handed on), and the app's settings page.
 */
public final class Permissions {

    private static final String TAG = "Permissions";
    /**
     * Passed with every request; Android hands it back to the activity's permission-result
     * callback.
     */
    static final int REQUEST_CODE = 0x6b66;

    private Permissions() {
    }

    /** PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED; the listener, if any, hears the result. */
    public static int checkPermission(Permission permission, PermissionListener listener) {
        // The status comes from a check with request off, so this never prompts.
        int status = hasPermission(permission, false) ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        if (listener != null) {
            // The listener is called whether or not the permission is granted, and it gets the
            // Permission, not the status.
            listener.onResult(permission);
        }
        return status;
    }

    /** Asks the activity in front for the permissions not yet granted, or for all of them when forced. */
    public static void requestPermission(Permission permission, boolean force, RequestCallback callback) {
        // Unless forced, an already granted permission returns at once with no prompt.
        if (!force && hasPermission(permission, false)) {
            return;
        }
        Activity activity = ContextProviderService.getInstance().getActivity();
        if (activity == null) {
            AppLogger.getInstance().info(TAG, "no activity to request " + permission.name);
            return;
        }
        // The whole androidPermissions array is passed, including entries already granted.
        ActivityCompat.requestPermissions(activity, permission.androidPermissions, REQUEST_CODE);
    }

    /** Whether every Android permission of the permission is granted; if not and request, it is requested. */
    public static boolean hasPermission(Permission permission, boolean request) {
        Context context = ContextProviderService.getInstance().getAppContext();
        // Stops at the first permission not granted; an empty array counts as granted.
        for (String androidPermission : permission.androidPermissions) {
            if (ContextCompat.checkSelfPermission(context, androidPermission) != PackageManager.PERMISSION_GRANTED) {
                if (request) {
                    // request is false here, so the check inside requestPermission can't loop back
                    // into another request.
                    requestPermission(permission, false, null);
                }
                return false;
            }
        }
        return true;
    }

    /** Opens the app's page in the system settings. */
    public static void openSettings(Context context, String requestName) {
        AppLogger.getInstance().info(TAG, "settings for " + requestName);
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        // Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a context that isn't an
        // activity, such as the application.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
