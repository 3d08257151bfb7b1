/*
 * Tracks which single bubble uuid is showing and announces every change to the listeners; it draws
 * nothing itself. Every show path ends in show(), which needs ready to be set and a non-empty
 * uuid. It dismisses the current bubble first, then records and announces the new one. release()
 * dismisses, drops the listeners and turns ready off.
 */
package com.didi.sdk.business.core.home.impl;

import android.content.Context;
import android.text.TextUtils;

import com.didi.sdk.business.core.home.api.HomeBubble;
import com.didi.sdk.business.core.home.api.HomeBubbleApi;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app's home bubbles: at most one shows at a time, and the listeners (the home page) are told when one shows
 * or goes. Nothing shows before init() or after release().
 */
public class HomeBubbleImpl implements HomeBubbleApi {

    private final CopyOnWriteArrayList<HomeBubble.Listener> listeners = new CopyOnWriteArrayList<>();
    private boolean ready;
    private String showing;

    @Override
    public void init() {
        ready = true;
    }

    @Override
    public void addListener(HomeBubble.Listener listener) {
        if (listener != null) {
            // addIfAbsent keeps a listener from being added, and told, twice.
            listeners.addIfAbsent(listener);
        }
    }

    @Override
    public void showBubble(String uuid, Context context) {
        show(uuid);
    }

    @Override
    public void showBubbleWithCallback(String uuid, Callback callback) {
        // The callback hears onFailure when not ready or when the uuid is null or empty, and
        // onSuccess otherwise.
        boolean shown = show(uuid);
        if (callback != null) {
            if (shown) {
                callback.onSuccess(uuid);
            } else {
                callback.onFailure(uuid);
            }
        }
    }

    @Override
    public void showBubbleAt(String uuid, int type, Callback callback) {
        showBubbleWithCallback(uuid, callback);
    }

    @Override
    public void dismiss() {
        // Cleared before the listeners run, so a listener that calls dismiss() again finds nothing
        // and does not loop.
        String gone = showing;
        showing = null;
        if (gone != null) {
            for (HomeBubble.Listener listener : listeners) {
                listener.onDismiss(gone);
            }
        }
    }

    @Override
    public void release() {
        dismiss();
        listeners.clear();
        ready = false;
    }

    private boolean show(String uuid) {
        if (!ready || TextUtils.isEmpty(uuid)) {
            return false;
        }
        // Showing the uuid that is already showing still sends onDismiss and then onShow for it.
        dismiss();
        showing = uuid;
        for (HomeBubble.Listener listener : listeners) {
            listener.onShow(uuid);
        }
        return true;
    }
}
