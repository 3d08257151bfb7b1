/*
 * Implements Parcelable.Creator for MessageDetail. createFromParcel passes the parcel to the
 * MessageDetail(Parcel) constructor, which must read values in the order they were written.
 * newArray returns an array whose slots all start null.
 */
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

final class MessageDetailCreator implements Parcelable.Creator {
    MessageDetailCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return this.newMessageDetail(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return this.newMessageDetailArray(size);
    }

    public final MessageDetail newMessageDetail(Parcel parcel) {
        return new MessageDetail(parcel);
    }

    public final MessageDetail[] newMessageDetailArray(int size) {
        return new MessageDetail[size];
    }
}
