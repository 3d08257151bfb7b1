/*
 * Rebuilds UpdateInfo objects from a Parcel through its Parcel constructor and sizes typed arrays
 * for array unmarshalling, with the untyped Creator methods delegating to the typed ones.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

final class UpdateInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return this.readUpdateInfo(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return this.newUpdateInfoArray(size);
    }

    public final UpdateInfo readUpdateInfo(Parcel parcel) {
        return new UpdateInfo(parcel);
    }

    public final UpdateInfo[] newUpdateInfoArray(int size) {
        // The returned array holds only nulls, which the parceling code fills afterwards.
        return new UpdateInfo[size];
    }
}
