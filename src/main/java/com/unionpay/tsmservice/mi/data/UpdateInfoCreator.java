/*
 * Parcelable.Creator for UpdateInfo. createFromParcel builds an instance through
 * UpdateInfo(Parcel), and newArray returns an UpdateInfo[] of the requested size with null slots;
 * the typed helpers avoid casts from Object.
 */
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

final class UpdateInfoCreator implements Parcelable.Creator {
    UpdateInfoCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return this.newUpdateInfo(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return this.newUpdateInfoArray(size);
    }

    public final UpdateInfo newUpdateInfo(Parcel parcel) {
        return new UpdateInfo(parcel);
    }

    public final UpdateInfo[] newUpdateInfoArray(int size) {
        return new UpdateInfo[size];
    }
}
