/*
 * Rebuilds NinePatchInfo objects from a Parcel through its Parcel constructor and sizes typed
 * arrays for array unmarshalling. The untyped Creator methods only delegate to the typed ones.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

final class NinePatchInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return this.readNinePatchInfo(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return this.newNinePatchInfoArray(size);
    }

    public final NinePatchInfo readNinePatchInfo(Parcel parcel) {
        return new NinePatchInfo(parcel);
    }

    public final NinePatchInfo[] newNinePatchInfoArray(int size) {
        // The returned array holds only nulls, which the parceling code fills afterwards.
        return new NinePatchInfo[size];
    }
}
