/*
 * Holds a transfer-balance reply (default bounds, three optional texts and an optional list of
 * TransactionCharge) and writes it to or rebuilds it from a Parcel. Each list item is handled by
 * TransactionCharge's own parcel code, so the field order in both classes must stay in step.
 */
package com.ixranix.bimatri.data.remote.entity.transferbalance

import android.os.Parcelable

data class TransferBalanceResponse(
    val defaultMinAmount: Long,
    val defaultMaxAmount: Long,
    val info: String?,
    val title: String?,
    val faqs: String?,
    val transactionCharges: List<TransactionCharge>?
) : Parcelable {
    constructor(parcel: android.os.Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        // presence flag, then size and items
        if (parcel.readInt() == 0) {
            null
        } else {
            // An empty list is written with flag 1 and size 0, so it comes back as an empty list,
            // not null.
            List(parcel.readInt()) { TransactionCharge.CREATOR.createFromParcel(parcel) }
        }
    )

    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        parcel.writeLong(defaultMinAmount)
        parcel.writeLong(defaultMaxAmount)
        parcel.writeString(info)
        parcel.writeString(title)
        parcel.writeString(faqs)
        // presence flag, then size and items
        if (transactionCharges == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Example: two charges write 1, then 2, then six longs, and the constructor reads that
            // exact sequence back.
            parcel.writeInt(transactionCharges.size)
            for (charge in transactionCharges) {
                charge.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TransferBalanceResponse> {
        override fun createFromParcel(parcel: android.os.Parcel): TransferBalanceResponse {
            return TransferBalanceResponse(parcel)
        }

        override fun newArray(size: Int): Array<TransferBalanceResponse?> {
            return arrayOfNulls(size)
        }
    }
}
