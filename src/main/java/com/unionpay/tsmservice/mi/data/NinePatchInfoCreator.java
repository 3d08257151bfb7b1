/*
 * Rebuilds NinePatchInfo objects from a Parcel. The raw Object-returning Creator methods forward
 * to typed helpers, so callers in this package get a NinePatchInfo or NinePatchInfo[] without
 * casting; new arrays hold only nulls.
 */
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

final class NinePatchInfoCreator implements Parcelable.Creator {
    NinePatchInfoCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return this.newNinePatchInfo(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return this.newNinePatchInfoArray(size);
    }

    public final NinePatchInfo newNinePatchInfo(Parcel parcel) {
        return new NinePatchInfo(parcel);
    }

    public final NinePatchInfo[] newNinePatchInfoArray(int size) {
        return new NinePatchInfo[size];
    }
}
