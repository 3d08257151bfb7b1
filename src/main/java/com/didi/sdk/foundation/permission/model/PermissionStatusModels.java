/*
 * Hands out one shared StatusModel, made at class load; the empty anonymous body means StatusModel
 * needs nothing implemented.
 */
package com.didi.sdk.foundation.permission.model;

import com.didi.sdk.business.api.PermissionService;

/** The permission service's status model. */
public final class PermissionStatusModels {

    private static final PermissionService.StatusModel INSTANCE = new PermissionService.StatusModel() {
    };

    private PermissionStatusModels() {
    }

    public static PermissionService.StatusModel get() {
        return INSTANCE;
    }
}
