package com.didi.unifylogin.listener;

import android.app.Activity;

/** Stand-in for the sign-in SDK's listeners (outside SDK: sign-in, not rebuilt). */
public final class LoginListeners {

    private LoginListeners() {
    }

    public interface ModifyPhoneListener {
        void onCancel();

        void onSuccess(Activity activity);
    }

    public interface ModifyPasswordListener {
        void onCancel();

        void onSuccess(Activity activity);
    }

    public interface LoginListener {
    }
}
