/*
 * Carries one invoice's display fields between Android components by flattening them into a Parcel
 * and rebuilding them in the same field order. The secondary constructor reads exactly what
 * writeToParcel writes, so the two must change together.
 */
package com.ixranix.bimatri.data.remote.entity

import android.os.Parcel
import android.os.Parcelable

data class InvoiceData(
    val invoiceNumber: String?,
    val msisdn: String?,
    var dateOfTransaction: Boolean?,
    val productDescription: String?,
    val priceFormatted: String?,
    val ppnFormatted: String?,
    val totalAmountFormatted: String?,
    val footer: List<String>?
) : Parcelable {
    /**
     * Reads fields in writeToParcel's order; dateOfTransaction takes one int for presence and,
     * only if that int is nonzero, a second int for its value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(invoiceNumber)
        parcel.writeString(msisdn)
        // The presence flag comes first: null writes just 0, while true writes 1 then 1, which the
        // reader turns back into true.
        parcel.writeInt(dateOfTransaction.let { if(it == null) 0 else 1 })
        dateOfTransaction?.let { parcel.writeInt(if(it) 1 else 0) }
        parcel.writeString(productDescription)
        parcel.writeString(priceFormatted)
        parcel.writeString(ppnFormatted)
        parcel.writeString(totalAmountFormatted)
        parcel.writeStringList(footer)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InvoiceData> {
        override fun createFromParcel(parcel: Parcel): InvoiceData {
            return InvoiceData(parcel)
        }

        override fun newArray(size: Int): Array<InvoiceData?> {
            return arrayOfNulls(size)
        }
    }
}
