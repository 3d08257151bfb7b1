/*
 * Unmarshals TransactionDetail from a Parcel by handing the whole parcel to the
 * TransactionDetail(Parcel) constructor, which reads from the parcel's current position. newArray
 * only sizes an array, leaving every element null for the caller to fill.
 */
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

final class TransactionDetailCreator implements Parcelable.Creator {
    TransactionDetailCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return this.newTransactionDetail(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return this.newTransactionDetailArray(size);
    }

    public final TransactionDetail newTransactionDetail(Parcel parcel) {
        return new TransactionDetail(parcel);
    }

    public final TransactionDetail[] newTransactionDetailArray(int size) {
        return new TransactionDetail[size];
    }
}
