/*
 * Holds one postpaid bill as nine nullable strings so it can be passed in an Android Parcel.
 * writeToParcel writes the fields in declaration order, and CREATOR reads them back by position in
 * that same order, so both lists must change together.
 */
package com.ixranix.bimatri.data.remote.entity

import android.os.Parcel
import android.os.Parcelable

data class PLNPostpaid(
    val billPeriod: String?,
    val dueDate: String?,
    val name: String?,
    val paymentPeriod: String?,
    val penaltyFee: String?,
    val standMeter: String?,
    val standMeterSummary: String?,
    val subscriberSegmentPower: String?,
    val totalElectricityBill: String?
) : Parcelable {

    /**
     * Null fields are fine here because writeString accepts null and readString returns it
     * unchanged.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(billPeriod)
        parcel.writeString(dueDate)
        parcel.writeString(name)
        parcel.writeString(paymentPeriod)
        parcel.writeString(penaltyFee)
        parcel.writeString(standMeter)
        parcel.writeString(standMeterSummary)
        parcel.writeString(subscriberSegmentPower)
        parcel.writeString(totalElectricityBill)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR: Parcelable.Creator<PLNPostpaid> {
        override fun createFromParcel(parcel: Parcel): PLNPostpaid {
            // Arguments are matched by position, so the first read fills billPeriod and the ninth
            // fills totalElectricityBill. A new field needs its read inserted at the same spot as
            // its write.
            return PLNPostpaid(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PLNPostpaid?> {
            return arrayOfNulls(size)
        }
    }
}
