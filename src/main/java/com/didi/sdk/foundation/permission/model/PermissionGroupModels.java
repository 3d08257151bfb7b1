/*
 * Hands out one shared GroupModel, made at class load; the empty anonymous body means GroupModel
 * needs nothing implemented.
 */
package com.didi.sdk.foundation.permission.model;

import com.didi.sdk.business.api.PermissionService;

/** The permission service's group model. */
public final class PermissionGroupModels {

    private static final PermissionService.GroupModel INSTANCE = new PermissionService.GroupModel() {
    };

    private PermissionGroupModels() {
    }

    public static PermissionService.GroupModel get() {
        return INSTANCE;
    }
}
