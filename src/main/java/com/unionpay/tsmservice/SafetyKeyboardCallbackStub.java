/*
 * Receives safety-keyboard events over Binder and turns each incoming transaction code into a call
 * on the OnSafetyKeyboardCallback methods a subclass implements. asInterface gives callers either
 * this local object or a SafetyKeyboardCallbackProxy around a remote binder. One process-wide
 * fallback implementation is held in the proxy's static sDefaultImpl.
 */
package com.unionpay.tsmservice;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class SafetyKeyboardCallbackStub extends Binder implements OnSafetyKeyboardCallback {
   private static final String DESCRIPTOR = "com.unionpay.tsmservice.OnSafetyKeyboardCallback";

   public SafetyKeyboardCallbackStub() {
      // Registering under DESCRIPTOR lets queryLocalInterface in asInterface find this object when
      // caller and stub share a process, so no proxy is created.
      this.attachInterface(this, DESCRIPTOR);
   }

   public static OnSafetyKeyboardCallback getDefaultImpl() {
      return SafetyKeyboardCallbackProxy.sDefaultImpl;
   }

   public static OnSafetyKeyboardCallback asInterface(IBinder binder) {
      if(binder == null) {
         return null;
      } else {
         IInterface iin = binder.queryLocalInterface(DESCRIPTOR);
         if(iin != null && iin instanceof OnSafetyKeyboardCallback) {
            return (OnSafetyKeyboardCallback)iin;
         } else {
            return new SafetyKeyboardCallbackProxy(binder);
         }
      }
   }

   public static boolean setDefaultImpl(OnSafetyKeyboardCallback impl) {
      // Only the first non-null registration fills the slot. A null argument returns false without
      // claiming it, but once it is set, any later call throws, even with null.
      if(SafetyKeyboardCallbackProxy.sDefaultImpl == null) {
         if(impl != null) {
            SafetyKeyboardCallbackProxy.sDefaultImpl = impl;
            return true;
         } else {
            return false;
         }
      } else {
         throw new IllegalStateException("setDefaultImpl() called twice");
      }
   }

   @Override
   public IBinder asBinder() {
      return this;
   }

   @Override
   public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      switch(code) {
      case 1:
         // enforceInterface checks the caller's interface token against DESCRIPTOR before any
         // callback runs. Code 3 then reads one int from the parcel as the argument to
         // onKeyPressed.
         data.enforceInterface(DESCRIPTOR);
         this.onOpened();
         reply.writeNoException();
         break;
      case 2:
         data.enforceInterface(DESCRIPTOR);
         this.onClosed();
         reply.writeNoException();
         break;
      case 3:
         data.enforceInterface(DESCRIPTOR);
         this.onKeyPressed(data.readInt());
         reply.writeNoException();
         break;
      case INTERFACE_TRANSACTION:
         reply.writeString(DESCRIPTOR);
         return true;
      default:
         return super.onTransact(code, data, reply, flags);
      }

      return true;
   }
}
