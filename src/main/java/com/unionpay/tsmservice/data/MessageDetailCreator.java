/*
 * Rebuilds MessageDetail objects from a Parcel through its Parcel constructor and sizes typed
 * arrays for array unmarshalling. The untyped Creator methods only delegate to the typed ones.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

final class MessageDetailCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return this.readMessageDetail(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return this.newMessageDetailArray(size);
    }

    public final MessageDetail readMessageDetail(Parcel parcel) {
        return new MessageDetail(parcel);
    }

    public final MessageDetail[] newMessageDetailArray(int size) {
        // The returned array holds only nulls, which the parceling code fills afterwards.
        return new MessageDetail[size];
    }
}
