/*
 * Holds six nullable strings that Moshi parses from snake_case JSON keys, and makes them
 * Parcelable. Every field is a String, so the parcel is just six readString and writeString calls.
 * The order in createFromParcel must match writeToParcel exactly, or values land in the wrong
 * properties.
 */
package com.ixranix.bimatri.data.remote.entity

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class BPJSHealth(

    @Json(name = "family_head_va_no")
    val familyHeadVaNo: String?,

    @Json(name = "name")
    val name: String?,

    @Json(name = "total_family_member")
    val totalFamilyMember: String?,

    @Json(name = "total_payment_period")
    val totalPaymentPeriod: String?,

    @Json(name = "total_premium")
    val totalPremium: String?,

    @Json(name = "va_number")
    val vaNumber: String?

) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BPJSHealth> {
            // The constructor arguments follow the writeToParcel order: familyHeadVaNo, name,
            // totalFamilyMember, totalPaymentPeriod, totalPremium, vaNumber. writeString and
            // readString carry nulls themselves, so no presence flags are needed.
            override fun createFromParcel(parcel: Parcel): BPJSHealth {
                return BPJSHealth(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<BPJSHealth?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(familyHeadVaNo)
        parcel.writeString(name)
        parcel.writeString(totalFamilyMember)
        parcel.writeString(totalPaymentPeriod)
        parcel.writeString(totalPremium)
        parcel.writeString(vaNumber)
    }

    override fun describeContents(): Int {
        return 0
    }
}
