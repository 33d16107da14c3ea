/*
 * Holds four nullable customer strings and makes them Parcelable. Fields are stored by position,
 * not by name, so writeToParcel and the Parcel constructor must list them in the same order.
 */
package com.ixranix.bimatri.data.remote.entity

import android.os.Parcel
import android.os.Parcelable

data class CustomerDetail(
    val familyHeadVANumber: String?,
    val totalFamilyMember: String?,
    val totalPaymentPeriod: String?,
    val totalPremium: String?
) : Parcelable {
    /**
     * Fields are read back in write order. No presence flags are needed because writeString
     * accepts null and readString returns it.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(familyHeadVANumber)
        parcel.writeString(totalFamilyMember)
        parcel.writeString(totalPaymentPeriod)
        parcel.writeString(totalPremium)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CustomerDetail> {
        override fun createFromParcel(parcel: Parcel): CustomerDetail {
            return CustomerDetail(parcel)
        }

        override fun newArray(size: Int): Array<CustomerDetail?> {
            return arrayOfNulls(size)
        }
    }
}
