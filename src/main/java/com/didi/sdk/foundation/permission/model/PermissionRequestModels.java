/*
 * Hands out one shared RequestModel, made at class load; the empty anonymous body means
 * RequestModel needs nothing implemented.
 */
package com.didi.sdk.foundation.permission.model;

import com.didi.sdk.business.api.PermissionService;

/** The permission service's request model. */
public final class PermissionRequestModels {

    private static final PermissionService.RequestModel INSTANCE = new PermissionService.RequestModel() {
    };

    private PermissionRequestModels() {
    }

    public static PermissionService.RequestModel get() {
        return INSTANCE;
    }
}
