/*
 * A binder interface, so each call may cross processes and may throw RemoteException.
 * SafetyKeyboardCallbackProxy is its sending side.
 */
package com.unionpay.tsmservice;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Told of the safety keyboard's events.
 */
public interface OnSafetyKeyboardCallback extends IInterface {

    void onOpened() throws RemoteException;

    void onClosed() throws RemoteException;

    void onKeyPressed(int key) throws RemoteException;
}
