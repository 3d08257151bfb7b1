/*
 * Hands out one shared RecordModel, made at class load; the empty anonymous body means RecordModel
 * needs nothing implemented.
 */
package com.didi.sdk.foundation.permission.model;

import com.didi.sdk.business.api.PermissionService;

/** The permission service's record model. */
public final class PermissionRecordModels {

    private static final PermissionService.RecordModel INSTANCE = new PermissionService.RecordModel() {
    };

    private PermissionRecordModels() {
    }

    public static PermissionService.RecordModel get() {
        return INSTANCE;
    }
}
