/*
 * Binder-facing callback contract delivering one result call with two strings, an int and a
 * Bundle.
 */
package com.unionpay.tsmservice;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface ResultCallback extends IInterface {
    void onResult(String key, String value, int type, Bundle bundle) throws RemoteException;
}
