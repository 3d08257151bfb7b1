/*
 * Carries the same two outcomes as ResultCallbackBase, but without Binder or RemoteException.
 */
package com.unionpay.tsmservice;

import android.os.Bundle;

/**
 * Told of a TSM call's result or error.
 */
public interface ResultListener {

    void onResult(Bundle bundle);

    void onError(String errorCode, String errorDesc);
}
