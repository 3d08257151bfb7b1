/*
 * Creator that Android's Parcel machinery calls to turn parcel data back into SeAppDetail
 * instances, delegating each read to the SeAppDetail(Parcel) constructor, and to allocate empty,
 * null-filled SeAppDetail arrays.
 */
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

final class SeAppDetailCreator implements Parcelable.Creator {
    SeAppDetailCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return this.newSeAppDetail(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return this.newSeAppDetailArray(size);
    }

    public final SeAppDetail newSeAppDetail(Parcel parcel) {
        return new SeAppDetail(parcel);
    }

    public final SeAppDetail[] newSeAppDetailArray(int size) {
        return new SeAppDetail[size];
    }
}
