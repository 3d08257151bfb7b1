/*
 * Carries one decrypted message string across a Parcel. The builder in this package sets the
 * field, and CREATOR rebuilds an instance by reading that single string back.
 */
package com.unionpay.tsmservice.result;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A decrypted push message. Made with DecryptPushMessageResultBuilder.
 */
public class DecryptPushMessageResult implements Parcelable {

    String decryptMessage;

    DecryptPushMessageResult() {
    }

    /**
     * Reads the one string writeToParcel writes; a null message comes back as null, because
     * Parcel's writeString and readString keep null.
     */
    DecryptPushMessageResult(Parcel in) {
        decryptMessage = in.readString();
    }

    public String getDecryptMessage() {
        return decryptMessage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(decryptMessage);
    }

    public static final Creator<DecryptPushMessageResult> CREATOR = new Creator<DecryptPushMessageResult>() {
        @Override
        public DecryptPushMessageResult createFromParcel(Parcel in) {
            return new DecryptPushMessageResult(in);
        }

        @Override
        public DecryptPushMessageResult[] newArray(int size) {
            return new DecryptPushMessageResult[size];
        }
    };
}
