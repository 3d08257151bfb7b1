package com.kf.universal.open.callback;

/** Stand-in for the payment SDK's result callback (outside SDK: billing, not rebuilt). */
public interface UniversalPayCallback {
    void onSuccess();

    void onFailure();
}
