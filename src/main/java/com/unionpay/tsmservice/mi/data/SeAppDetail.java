/*
 * Its parcel form is empty: the constructor consumes no bytes and writeToParcel adds none.
 * describeContents reports no file descriptors.
 */
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A SeAppDetail that the TSM service sends; it carries no fields that this app reads.
 */
public class SeAppDetail implements Parcelable {

    public static final Parcelable.Creator<SeAppDetail> CREATOR = new SeAppDetailCreator();

    SeAppDetail(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
