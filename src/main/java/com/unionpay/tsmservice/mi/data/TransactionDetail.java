/*
 * CREATOR, from TransactionDetailCreator, rebuilds it through the package-private parcel
 * constructor. That constructor reads nothing and writeToParcel writes nothing, so the two match.
 */
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A TransactionDetail that the TSM service sends; it carries no fields that this app reads.
 */
public class TransactionDetail implements Parcelable {

    public static final Parcelable.Creator<TransactionDetail> CREATOR = new TransactionDetailCreator();

    TransactionDetail(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
