/*
 * Carries a postpaid transaction's account, contact and amount strings across an Android Parcel;
 * writeToParcel writes the five fields in declaration order and CREATOR rebuilds them through the
 * Parcel constructor.
 */
package com.ixranix.bimatri.data.remote.entity

import android.os.Parcel
import android.os.Parcelable

data class TransactionPostpaidDetail(
    val accountNumber: String? = "",
    val name: String? = "",
    val email: String? = "",
    val billAmount: String? = "",
    val amount: String? = ""
) : Parcelable {
    /**
     * Reads must follow writeToParcel's order; because all five fields are strings, a mismatch
     * would swap values without any error.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accountNumber)
        parcel.writeString(name)
        parcel.writeString(email)
        parcel.writeString(billAmount)
        parcel.writeString(amount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TransactionPostpaidDetail> {
        override fun createFromParcel(parcel: Parcel): TransactionPostpaidDetail {
            return TransactionPostpaidDetail(parcel)
        }

        override fun newArray(size: Int): Array<TransactionPostpaidDetail?> {
            return arrayOfNulls(size)
        }
    }
}
