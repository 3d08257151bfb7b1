/*
 * Implements the permission service in two parts. One is a registry of listeners keyed by integer
 * request code, with result and change broadcasts. The other passes checking, requesting and
 * settings navigation to Permissions, and the four model getters to their model holders.
 * notifyResult and notifyChange reach only the listeners registered under the same code. The
 * config is a plain field with no default, so getConfig returns null until setConfig is called.
 */
package com.didi.sdk.foundation.permission;

import android.content.Context;

import com.didi.sdk.business.api.PermissionConfig;
import com.didi.sdk.business.api.PermissionService;
import com.didi.sdk.foundation.permission.model.PermissionGroupModels;
import com.didi.sdk.foundation.permission.model.PermissionRecordModels;
import com.didi.sdk.foundation.permission.model.PermissionRequestModels;
import com.didi.sdk.foundation.permission.model.PermissionStatusModels;
import com.didichuxing.foundation.service.annotation.FeatureToggle;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

@FeatureToggle(value = PermissionService.class)
public class PermissionServiceImpl implements PermissionService {
    private PermissionConfig config;
    /**
     * Sets are never taken out of the map, so a code whose listeners were all removed keeps an
     * empty set.
     */
    private Map<Integer, Set<PermissionListener>> listenerMap = new ConcurrentHashMap<>();

    @Override
    public void setConfig(PermissionConfig config) {
        this.config = config;
    }

    @Override
    public PermissionConfig getConfig() {
        return config;
    }

    /**
     * Synchronized so two first registrations for one code cannot each create a set, with the
     * later put dropping the other's listener.
     */
    @Override
    public synchronized void addListener(int requestCode, PermissionListener listener) {
        Set<PermissionListener> listeners = listenerMap.get(requestCode);
        if (listeners == null) {
            listeners = Collections.newSetFromMap(new ConcurrentHashMap<PermissionListener, Boolean>());
            listenerMap.put(requestCode, listeners);
        }
        listeners.add(listener);
    }

    @Override
    public void removeListener(int requestCode, PermissionListener listener) {
        // Needs no lock because removal never creates a set; an unknown code is a no-op.
        Set<PermissionListener> listeners = listenerMap.get(requestCode);
        if (listeners == null) {
            return;
        }
        listeners.remove(listener);
    }

    @Override
    public void notifyResult(int requestCode, Permission permission) {
        Set<PermissionListener> listeners = listenerMap.get(requestCode);
        if (listeners == null || listeners.isEmpty()) {
            return;
        }
        // A concurrent set's iterator does not throw ConcurrentModificationException when a
        // listener adds or removes itself during the callback.
        for (PermissionListener listener : listeners) {
            listener.onResult(permission);
        }
    }

    @Override
    public void notifyChange(int requestCode, Permission permission) {
        Set<PermissionListener> listeners = listenerMap.get(requestCode);
        if (listeners == null || listeners.isEmpty()) {
            return;
        }
        for (PermissionListener listener : listeners) {
            listener.onChange(permission);
        }
    }

    /**
     * Passes the call unchanged to Permissions, as do the request, has and settings methods below.
     */
    @Override
    public int checkPermission(final Permission permission, final PermissionListener listener) {
        return Permissions.checkPermission(permission, listener);
    }

    @Override
    public void requestPermission(final Permission permission,
                                  boolean force,
                                  RequestCallback callback) {
        Permissions.requestPermission(permission, force, callback);
    }

    @Override
    public boolean hasPermission(Permission permission, boolean request) {
        return Permissions.hasPermission(permission, request);
    }

    @Override
    public void openSettings(Context context, String requestName) {
        Permissions.openSettings(context, requestName);
    }

    /**
     * Each model getter returns whatever its holder's static get() yields; nothing is cached in
     * this class.
     */
    @Override
    public RequestModel getRequestModel() {
        return PermissionRequestModels.get();
    }

    @Override
    public GroupModel getGroupModel() {
        return PermissionGroupModels.get();
    }

    @Override
    public RecordModel getRecordModel() {
        return PermissionRecordModels.get();
    }

    @Override
    public StatusModel getStatusModel() {
        return PermissionStatusModels.get();
    }
}
