/*
 * Holds the three strings of a phone-number check and carries them across a Parcel. The builder in
 * this package sets the package-private fields directly, and CREATOR rebuilds an instance by
 * reading the strings back in write order.
 */
package com.unionpay.tsmservice.result;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The result of a phone number check. Made with CheckPhoneNumberResultBuilder.
 */
public class CheckPhoneNumberResult implements Parcelable {

    String phoneNumber;
    String verifyMsg;
    String verifyStatus;

    CheckPhoneNumberResult() {
    }

    /**
     * Reads in the same order writeToParcel writes: number, then message, then status. Changing
     * one order without the other would swap the fields silently.
     */
    CheckPhoneNumberResult(Parcel in) {
        phoneNumber = in.readString();
        verifyMsg = in.readString();
        verifyStatus = in.readString();
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getVerifyMsg() {
        return verifyMsg;
    }

    public String getVerifyStatus() {
        return verifyStatus;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(phoneNumber);
        dest.writeString(verifyMsg);
        dest.writeString(verifyStatus);
    }

    public static final Creator<CheckPhoneNumberResult> CREATOR = new Creator<CheckPhoneNumberResult>() {
        @Override
        public CheckPhoneNumberResult createFromParcel(Parcel in) {
            return new CheckPhoneNumberResult(in);
        }

        @Override
        public CheckPhoneNumberResult[] newArray(int size) {
            return new CheckPhoneNumberResult[size];
        }
    };
}
