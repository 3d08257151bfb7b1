/*
 * The parcel constructor reads nothing and writeToParcel writes nothing, so the two stay in step.
 * Parcel finds CREATOR, built by MessageDetailCreator, when unparcelling.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A MessageDetail that the TSM service sends; it carries no fields that this app reads.
 */
public class MessageDetail implements Parcelable {

    public static final Parcelable.Creator<MessageDetail> CREATOR = new MessageDetailCreator();

    MessageDetail(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
