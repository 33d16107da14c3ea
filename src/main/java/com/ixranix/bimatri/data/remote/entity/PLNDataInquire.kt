/*
 * Carries a bill inquiry result as nullable strings, a list of PaymentList entries and a list of
 * integers, and lets Android pass it between components as a Parcelable. writeToParcel writes the
 * fields in a fixed order. The Parcel constructor, reached through CREATOR, reads them back in
 * that same order, so any change to one side must be matched on the other.
 */
package com.ixranix.bimatri.data.remote.entity

import android.os.Parcel
import android.os.Parcelable

data class PLNDataInquire(
    val billPeriod: String?,
    val dueDate: String?,
    val name: String?,
    val paymentList: List<PaymentList>?,
    val paymentMatrix: List<Int>?,
    val penaltyFee: String?,
    val standMeter: String?,
    val statusCode: String?,
    val statusMessage: String?,
    val subscriberId: String?,
    val totalAdminPrice: String?,
    val totalElectricityBill: String?,
    val totalPrice: String?
) : Parcelable {

    // Each list is preceded by a presence flag (0 = null) and then its size
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else ArrayList<PaymentList>().apply {
            // Each entry is rebuilt by PaymentList's own CREATOR, so this relies on
            // PaymentList.writeToParcel writing exactly what that reads.
            repeat(parcel.readInt()) { add(PaymentList.CREATOR.createFromParcel(parcel)) }
        },
        if (parcel.readInt() == 0) null else ArrayList<Int>().apply {
            repeat(parcel.readInt()) { add(parcel.readInt()) }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(billPeriod)
            writeString(dueDate)
            writeString(name)
            if (paymentList == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(paymentList.size)
                for (item in paymentList) {
                    item.writeToParcel(this, flags)
                }
            }
            // A null list writes only the flag 0, while an empty list writes 1 then size 0 and is
            // read back as an empty list rather than null; for paymentMatrix [3, 5] the ints
            // written are 1, 2, 3, 5.
            if (paymentMatrix == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(paymentMatrix.size)
                for (value in paymentMatrix) {
                    writeInt(value)
                }
            }
            writeString(penaltyFee)
            writeString(standMeter)
            writeString(statusCode)
            writeString(statusMessage)
            writeString(subscriberId)
            writeString(totalAdminPrice)
            writeString(totalElectricityBill)
            writeString(totalPrice)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR because Android looks up a static field of that name to rebuild the object;
     * newArray returns an array of nulls for the caller to fill.
     */
    companion object CREATOR : Parcelable.Creator<PLNDataInquire> {
        override fun createFromParcel(parcel: Parcel): PLNDataInquire {
            return PLNDataInquire(parcel)
        }

        override fun newArray(size: Int): Array<PLNDataInquire?> {
            return arrayOfNulls(size)
        }
    }

}
