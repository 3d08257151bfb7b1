/*
 * Each callback method marshals its call into a Parcel and sends it over the remote binder. When
 * the remote does not handle the code, the static default implementation, if one is set, receives
 * the call instead.
 */
package com.unionpay.tsmservice;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Sends the safety keyboard's events to a callback in another process, as transactions 1, 2 and 3.
 */
public class SafetyKeyboardCallbackProxy implements OnSafetyKeyboardCallback {

    private static final String DESCRIPTOR = "com.unionpay.tsmservice.OnSafetyKeyboardCallback";

    /**
     * Static and shared by all proxies. While it is null, a call the remote does not handle is
     * dropped.
     */
    public static OnSafetyKeyboardCallback sDefaultImpl;

    private final IBinder remote;

    public SafetyKeyboardCallbackProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public void onOpened() throws RemoteException {
        if (!send(1, 0) && sDefaultImpl != null) {
            sDefaultImpl.onOpened();
        }
    }

    @Override
    public void onClosed() throws RemoteException {
        if (!send(2, 0) && sDefaultImpl != null) {
            sDefaultImpl.onClosed();
        }
    }

    @Override
    public void onKeyPressed(int key) throws RemoteException {
        if (!send(3, key) && sDefaultImpl != null) {
            sDefaultImpl.onKeyPressed(key);
        }
    }

    /**
     * Returns the result of transact. Only a handled call reads the reply, where readException
     * rethrows any exception the remote sent back.
     */
    private boolean send(int code, int key) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            // The interface token goes first in every call, and only code 3, the key press,
            // carries an argument after it.
            if (code == 3) {
                data.writeInt(key);
            }
            // Flag 0 makes this a blocking two-way call that waits for the reply.
            boolean handled = remote.transact(code, data, reply, 0);
            if (handled) {
                reply.readException();
            }
            return handled;
        } finally {
            // Both parcels go back to the pool even when transact or readException throws.
            reply.recycle();
            data.recycle();
        }
    }
}
