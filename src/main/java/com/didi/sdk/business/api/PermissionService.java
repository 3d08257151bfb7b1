/*
 * Listeners are registered per request code and reached through notifyResult and notifyChange,
 * which pair with PermissionListener's onResult and onChange. Checks and requests take a
 * Permission, which groups several Android permission strings under one app-level name. The four
 * model getters expose request, group, record and status state, defined by the implementation.
 */
package com.didi.sdk.business.api;

import android.content.Context;

/** Runtime permissions: checks and requests, and the listeners told of each result per request code. */
public interface PermissionService {

    void setConfig(PermissionConfig config);

    PermissionConfig getConfig();

    void addListener(int requestCode, PermissionListener listener);

    void removeListener(int requestCode, PermissionListener listener);

    void notifyResult(int requestCode, Permission permission);

    void notifyChange(int requestCode, Permission permission);

    int checkPermission(Permission permission, PermissionListener listener);

    void requestPermission(Permission permission, boolean force, RequestCallback callback);

    boolean hasPermission(Permission permission, boolean request);

    void openSettings(Context context, String requestName);

    RequestModel getRequestModel();

    GroupModel getGroupModel();

    RecordModel getRecordModel();

    StatusModel getStatusModel();

    /** A permission as the app asks for it: a name and the Android permissions it stands for. */
    class Permission {
        public final String name;
        /**
         * The varargs array is stored without a copy, so later changes to the caller's array show
         * here; with no strings passed it is empty.
         */
        public final String[] androidPermissions;

        public Permission(String name, String... androidPermissions) {
            this.name = name;
            this.androidPermissions = androidPermissions;
        }
    }

    interface PermissionListener {
        void onResult(Permission permission);

        void onChange(Permission permission);
    }

    interface RequestCallback {
    }

    interface RequestModel {
    }

    interface GroupModel {
    }

    interface RecordModel {
    }

    interface StatusModel {
    }
}
