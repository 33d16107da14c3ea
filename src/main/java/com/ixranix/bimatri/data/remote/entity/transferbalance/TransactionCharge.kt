/*
 * Carries one charge rule, made of a lower bound, an upper bound and a charge (all Long values),
 * and moves it through an Android Parcel by writing and reading the three fields in one fixed
 * order.
 */
package com.ixranix.bimatri.data.remote.entity.transferbalance

import android.os.Parcelable

data class TransactionCharge(
    val minAmount: Long,
    val maxAmount: Long,
    val transactionCharge: Long
) : Parcelable {
    /**
     * Reads the three values in the same order writeToParcel writes them.
     */
    constructor(parcel: android.os.Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong()
    )

    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        parcel.writeLong(minAmount)
        parcel.writeLong(maxAmount)
        parcel.writeLong(transactionCharge)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TransactionCharge> {
        override fun createFromParcel(parcel: android.os.Parcel): TransactionCharge {
            return TransactionCharge(parcel)
        }

        override fun newArray(size: Int): Array<TransactionCharge?> {
            return arrayOfNulls(size)
        }
    }
}
