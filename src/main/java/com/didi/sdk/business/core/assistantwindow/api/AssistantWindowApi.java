/*
 * Declares the controls for an assistant window service: show or hide it, query its state, init
 * and release it, and register callbacks told which activity it shows or hides on.
 */
package com.didi.sdk.business.core.assistantwindow.api;

import android.app.Activity;

/**
 * Marks this interface so the foundation service loader can find an implementation, as the facade
 * does at construction.
 */
@com.didichuxing.foundation.spi.annotation.Service
public interface AssistantWindowApi {

    void setCallback(WindowCallback callback);

    void addCallback(WindowCallback callback);

    void removeCallback(WindowCallback callback);

    boolean isShowing();

    boolean isAttached();

    boolean isReady();

    boolean isEnabled();

    void show();

    void hide();

    void init();

    void release();

    interface WindowCallback {

        void onShow(Activity activity);

        void onHide(Activity activity);
    }
}
