/*
 * Turns a raw JSON result into a typed Parcelable and routes it to a listener's onResult or
 * onError. dispatchResult picks the result type from the interface id given at construction and
 * rewrites the bundle in place. It then decides the outcome only by whether the bundle's
 * "errorCode" equals "10000".
 */
package com.unionpay.tsmservice;

import android.os.Bundle;
import android.os.RemoteException;

import com.unionpay.tsmservice.result.CheckPhoneNumberResult;
import com.unionpay.tsmservice.result.CheckPhoneNumberResultBuilder;
import com.unionpay.tsmservice.result.DecryptPushMessageResult;
import com.unionpay.tsmservice.result.DecryptPushMessageResultBuilder;

import org.json.JSONException;
import org.json.JSONObject;

final class ParsedResultCallback extends ResultCallbackBase {
    private final int interfaceId;
    private final ResultListener listener;
    final SafetyKeyboardSession owner;

    ParsedResultCallback(SafetyKeyboardSession owner, ResultListener listener, int interfaceId) {
        this.owner = owner;
        this.listener = listener;
        this.interfaceId = interfaceId;
    }

    // Parses the JSON result for known interface ids and replaces it with a typed result
    @Override
    public final void dispatchResult(Bundle bundle) throws RemoteException {
        // Ids other than 1001 and 2001 leave the bundle as it was received, so their outcome
        // depends on the errorCode the sender already put there.
        switch(this.interfaceId) {
            case 1001:
                try {
                    String json = bundle.getString("result");
                    JSONObject object = new JSONObject(json);
                    CheckPhoneNumberResultBuilder builder = CheckPhoneNumberResultBuilder.create();
                    // optString yields "" for absent keys, so missing fields build a result
                    // holding empty strings instead of failing the parse.
                    CheckPhoneNumberResult phoneResult = builder.setPhoneNumber(object.optString("phoneNumber")).setVerifyMsg(object.optString("verifyMsg")).setVerifyStatus(object.optString("verifyStatus")).build();
                    // Setting "10000" makes the check below take the onResult branch, and removing
                    // interfaceId leaves the listener only the code and the typed result.
                    bundle.putString("errorCode", "10000");
                    bundle.putParcelable("result", phoneResult);
                    bundle.remove("interfaceId");
                } catch (JSONException e) {
                    e.printStackTrace();
                    // An empty errorCode fails the "10000" test, so a parse failure reaches
                    // onError with "" and whatever errorDesc the bundle already carried.
                    bundle.putString("errorCode", "");
                }
                break;
            case 2001:
                try {
                    String json = bundle.getString("result");
                    JSONObject object = new JSONObject(json);
                    DecryptPushMessageResult decryptResult = DecryptPushMessageResultBuilder.create().setDecryptMessage(object.optString("decryptMessage")).build();
                    bundle.putString("errorCode", "10000");
                    bundle.putParcelable("result", decryptResult);
                    bundle.remove("interfaceId");
                } catch (JSONException e) {
                    e.printStackTrace();
                    bundle.putString("errorCode", "");
                }
                break;
        }

        // equalsIgnoreCase returns false for a null argument, so a bundle without any errorCode is
        // reported through onError.
        if("10000".equalsIgnoreCase(bundle.getString("errorCode"))) {
            if(this.listener != null) {
                this.listener.onResult(bundle);
            }
        } else if(this.listener != null) {
            this.listener.onError(bundle.getString("errorCode"), bundle.getString("errorDesc"));
        }

    }

    @Override
    public final void onError(String errorCode, String errorDesc) throws RemoteException {
        if(this.listener != null) {
            this.listener.onError(errorCode, errorDesc);
        }

    }
}
