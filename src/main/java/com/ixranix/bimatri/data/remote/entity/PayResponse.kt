/*
 * Holds invoice amounts, an account number and a status flag, and writes them to a Parcel and
 * reads them back in the same field order.
 */
package com.ixranix.bimatri.data.remote.entity

import android.os.Parcel
import android.os.Parcelable

data class PayResponse (
    val amountInvoice: Double?,
    val accountNumber:String?,
    val amountOver:String?,
    val amountLastInvoice:String?,
    val status:Boolean

    ):Parcelable{
    /**
     * The first int decides whether a double follows: 0 gives a null amountInvoice, so reading
     * must mirror the flag that writeToParcel emits.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // presence flag precedes the optional amount
        if (amountInvoice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(amountInvoice)
        }
        parcel.writeString(accountNumber)
        parcel.writeString(amountOver)
        parcel.writeString(amountLastInvoice)
        // Booleans go out as 1 or 0; the reader treats any nonzero int as true.
        parcel.writeInt(if (status) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PayResponse> {
        override fun createFromParcel(parcel: Parcel): PayResponse {
            return PayResponse(parcel)
        }

        override fun newArray(size: Int): Array<PayResponse?> {
            return arrayOfNulls(size)
        }
    }
}
