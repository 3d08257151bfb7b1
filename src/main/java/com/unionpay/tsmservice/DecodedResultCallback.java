/*
 * Unwraps an encrypted service result before a listener sees it. dispatchResult decrypts the
 * "result" string through the owning SafetyKeyboardSession, Base64-decodes the bytes and rebuilds
 * text in DataConstants.CHARSET, then deliverResult adds the interface id to the same bundle and
 * forwards it. Errors pass straight through.
 */
package com.unionpay.tsmservice;

import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Base64;

import com.unionpay.tsmservice.data.DataConstants;

final class DecodedResultCallback extends ResultCallbackBase {
    private final int interfaceId;
    private final ResultListener listener;
    final SafetyKeyboardSession owner;

    DecodedResultCallback(SafetyKeyboardSession owner, ResultListener listener, int interfaceId) {
        this.owner = owner;
        this.listener = listener;
        this.interfaceId = interfaceId;
    }

    private void deliverResult(Bundle bundle) throws RemoteException {
        if(this.listener != null) {
            // The id is written into the caller's bundle itself, so the listener can tell which
            // call this result answers.
            bundle.putInt("interfaceId", this.interfaceId);
            this.listener.onResult(bundle);
        }

    }

    // Decrypts and Base64-decodes a non-empty result before passing it on
    @Override
    public final void dispatchResult(Bundle bundle) throws RemoteException {
        String result = bundle.getString("result");
        // TextUtils.isEmpty covers both null and "", so a missing result is forwarded unchanged
        // apart from the added id.
        if(TextUtils.isEmpty(result)) {
            this.deliverResult(bundle);
        } else {
            byte[] decrypted = this.owner.decryptPayload(result);
            // Base64.decode throws IllegalArgumentException on malformed input, which leaves
            // dispatchResult before anything is delivered.
            byte[] decoded = Base64.decode(decrypted, Base64.DEFAULT);
            String text = new String(decoded, DataConstants.CHARSET);
            bundle.putString("result", text);
            this.deliverResult(bundle);
        }
    }

    @Override
    public final void onError(String errorCode, String errorDesc) throws RemoteException {
        if(this.listener != null) {
            this.listener.onError(errorCode, errorDesc);
        }

    }
}
