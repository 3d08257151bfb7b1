/*
 * Subclasses receive either a result Bundle or an error code with its text. As a Binder, an
 * instance can be handed to another process.
 */
package com.unionpay.tsmservice;

import android.os.Binder;
import android.os.Bundle;
import android.os.RemoteException;

/**
 * The binder that the TSM service answers a call on: a result bundle or an error.
 */
public abstract class ResultCallbackBase extends Binder {

    public abstract void dispatchResult(Bundle bundle) throws RemoteException;

    public abstract void onError(String errorCode, String errorDesc) throws RemoteException;
}
