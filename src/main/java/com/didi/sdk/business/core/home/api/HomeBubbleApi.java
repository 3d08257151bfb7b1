/*
 * Declares the home-screen bubble operations that HomeBubbleApiImpl looks up through
 * ServiceFactory and forwards to: setup, listener registration, three ways of showing a bubble by
 * uuid, dismissal and release.
 */
package com.didi.sdk.business.core.home.api;

import android.content.Context;

import com.didichuxing.foundation.service.annotation.Keep;

@Keep
public interface HomeBubbleApi {

    @kotlin.jvm.twohundredtwentyfourvhmvavf
    void init();

    @kotlin.jvm.twohundredtwentyfourvhmvavf
    void addListener(HomeBubble.Listener listener);

    @kotlin.jvm.twohundredtwentyfourvhmvavf
    void showBubble(String uuid, Context context);

    @kotlin.jvm.twohundredtwentyfourvhmvavf
    void showBubbleWithCallback(String uuid, Callback callback);

    @kotlin.jvm.twohundredtwentyfourvhmvavf
    void showBubbleAt(String uuid, int type, Callback callback);

    @kotlin.jvm.twohundredtwentyfourvhmvavf
    void dismiss();

    @kotlin.jvm.twohundredtwentyfourvhmvavf
    void release();

    /**
     * Reports the outcome of a show call that takes a callback; both methods receive an untyped
     * Object whose content is set by the implementation.
     */
    public interface Callback {

        public void onSuccess(Object context);

        public void onFailure(Object context);
    }


}
