/*
 * Checks that SafetyKeyboardCallbackStub works as a Binder for the OnSafetyKeyboardCallback
 * interface. asInterface hands a local stub back as is, the proxy marshals each call through
 * transact into the stub, and the stub dispatches it to onOpened, onKeyPressed or onClosed. The
 * interface transaction replies with the descriptor string.
 */
package com.unionpay.tsmservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.IBinder;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SafetyKeyboardCallbackStubTest {

    private final List<String> events = new ArrayList<>();
    private final SafetyKeyboardCallbackStub stub = new SafetyKeyboardCallbackStub() {
        @Override
        public void onOpened() {
            events.add("opened");
        }

        @Override
        public void onClosed() {
            events.add("closed");
        }

        @Override
        public void onKeyPressed(int key) {
            events.add("key " + key);
        }
    };

    @Test
    public void dispatchesTheKeyboardTransactions() throws Exception {
        // Given the stub itself, asInterface returns the same object rather than wrapping it in a
        // proxy.
        assertSame(stub, SafetyKeyboardCallbackStub.asInterface(stub));
        // The proxy uses the stub as its IBinder, so each call is parcelled, runs through the
        // stub's transaction handling in this process and returns before the next call, which
        // keeps the events in call order.
        OnSafetyKeyboardCallback remote = new SafetyKeyboardCallbackProxy(stub);
        remote.onOpened();
        remote.onKeyPressed(7);
        remote.onClosed();
        assertEquals("[opened, key 7, closed]", events.toString());

        Parcel reply = Parcel.obtain();
        // INTERFACE_TRANSACTION is Binder's standard code for asking for the descriptor, so it
        // needs no data in the request parcel.
        stub.transact(IBinder.INTERFACE_TRANSACTION, Parcel.obtain(), reply, 0);
        // The reply was just written, so its position must go back to 0 before it can be read.
        reply.setDataPosition(0);
        assertEquals("com.unionpay.tsmservice.OnSafetyKeyboardCallback", reply.readString());
    }
}
