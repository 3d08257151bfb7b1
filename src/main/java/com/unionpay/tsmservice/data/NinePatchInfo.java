/*
 * Nothing is read in the parcel constructor and nothing is written in writeToParcel, so a round
 * trip carries no data. describeContents returns 0, meaning no file descriptors.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A NinePatchInfo that the TSM service sends; it carries no fields that this app reads.
 */
public class NinePatchInfo implements Parcelable {

    public static final Parcelable.Creator<NinePatchInfo> CREATOR = new NinePatchInfoCreator();

    NinePatchInfo(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
