/*
 * Reading and writing are both empty, so the parcel holds zero bytes in each direction. Parcel
 * finds the static CREATOR, from UpdateInfoCreator, when unparcelling.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A UpdateInfo that the TSM service sends; it carries no fields that this app reads.
 */
public class UpdateInfo implements Parcelable {

    public static final Parcelable.Creator<UpdateInfo> CREATOR = new UpdateInfoCreator();

    UpdateInfo(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
