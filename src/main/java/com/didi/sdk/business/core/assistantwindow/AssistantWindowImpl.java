/*
 * Keeps one dock view, a square in the app's highlight colour, attached to the content frame of
 * whichever activity ContextProviderService reports as being in front. show() builds or moves that
 * view as needed and makes it visible, hide() only sets it to GONE, and each tells every callback.
 * show() does nothing until init() has run, and release() undoes everything, so init() is needed
 * again after it. The single callback from setCallback and the set built by addCallback are merged
 * for every notification.
 */
package com.didi.sdk.business.core.assistantwindow;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.didi.sdk.business.api.AppInfoService;
import com.didi.sdk.business.api.ContextProviderService;
import com.didi.sdk.business.core.assistantwindow.api.AssistantWindowApi;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The app's assistant window: a small dock shown over the content of the activity in front. The callbacks are
 * told each time it shows or hides. Called on the main thread.
 */
public class AssistantWindowImpl implements AssistantWindowApi {

    /**
     * Side of the square dock in dp; at a density of 2.0 it comes to 96 pixels.
     */
    private static final int SIZE_DP = 48;

    /**
     * A copy-on-write set: adding a callback twice keeps it only once.
     */
    private final Set<WindowCallback> callbacks = new CopyOnWriteArraySet<>();
    /**
     * Held apart from the set; setCallback replaces it, and passing null clears it.
     */
    private WindowCallback callback;
    private View window;
    private boolean ready;

    @Override
    public void setCallback(WindowCallback callback) {
        this.callback = callback;
    }

    @Override
    public void addCallback(WindowCallback callback) {
        if (callback != null) {
            callbacks.add(callback);
        }
    }

    @Override
    public void removeCallback(WindowCallback callback) {
        callbacks.remove(callback);
    }

    @Override
    public boolean isShowing() {
        // A detached view counts as hidden even when its visibility flag is still VISIBLE.
        return isAttached() && window.getVisibility() == View.VISIBLE;
    }

    @Override
    public boolean isAttached() {
        return window != null && window.getParent() != null;
    }

    /** Whether init() ran (and release() did not since). */
    @Override
    public boolean isReady() {
        return ready;
    }

    /** Whether there is an activity in front to show over. */
    @Override
    public boolean isEnabled() {
        return ContextProviderService.getInstance().getActivity() != null;
    }

    /** Shows the dock over the activity in front; nothing before init() or without such an activity. */
    @Override
    public void show() {
        Activity activity = ContextProviderService.getInstance().getActivity();
        if (!ready || activity == null) {
            return;
        }
        // A new view is built when there is none or when the activity in front is not the one the
        // view was made in; the old view is taken out of its old parent first.
        if (window == null || window.getContext() != activity) {
            detach();
            window = new View(activity);
            window.setBackgroundColor(AppInfoService.getInstance().getHighlightColor());
            int size = (int) (SIZE_DP * activity.getResources().getDisplayMetrics().density);
            ViewGroup content = activity.findViewById(android.R.id.content);
            // Pinned to the end edge and centred vertically inside the activity's
            // android.R.id.content frame.
            content.addView(window, new FrameLayout.LayoutParams(size, size, Gravity.END | Gravity.CENTER_VERTICAL));
        }
        window.setVisibility(View.VISIBLE);
        // Callbacks are told on every show() call, even when the dock was already visible.
        for (WindowCallback each : all()) {
            each.onShow(activity);
        }
    }

    @Override
    public void hide() {
        // When the dock is detached or already hidden, nothing changes and no callback is told.
        if (!isShowing()) {
            return;
        }
        window.setVisibility(View.GONE);
        for (WindowCallback each : all()) {
            // The activity passed is the one the view was made in, which is not always the one in
            // front now.
            each.onHide((Activity) window.getContext());
        }
    }

    @Override
    public void init() {
        ready = true;
    }

    /** Hides and removes the dock and forgets the callbacks. */
    @Override
    public void release() {
        // hide() runs first so callbacks hear onHide before they are cleared.
        hide();
        detach();
        callbacks.clear();
        callback = null;
        ready = false;
    }

    private Set<WindowCallback> all() {
        // A fresh copy on every call, so adding the single callback leaves the registered set
        // unchanged; a callback that is in both places is told once.
        Set<WindowCallback> all = new CopyOnWriteArraySet<>(callbacks);
        if (callback != null) {
            all.add(callback);
        }
        return all;
    }

    private void detach() {
        if (isAttached()) {
            ((ViewGroup) window.getParent()).removeView(window);
        }
        // Cleared even when the view was not attached, so the next show() always builds a new
        // view.
        window = null;
    }
}
