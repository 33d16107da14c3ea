/*
 * Holds six nullable tracking strings and lets Android pass them between components inside a
 * Parcel. writeToParcel writes the fields in declaration order. The Parcel constructor, reached
 * through CREATOR, reads them back in that same order.
 */
package com.ixranix.bimatri.data.remote.entity

import android.os.Parcel
import android.os.Parcelable

data class UtmInfoDetail(
        val utm: String? = "",
        val utmSource: String? = "",
        val utmMedium: String? = "",
        val utmCampaign: String? = "",
        val utmContent: String? = "",
        val utmTerm: String? = ""
) : Parcelable {

    /**
     * Each read must follow the write order in writeToParcel, because swapping two lines would
     * silently move values between fields.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(utm)
        parcel.writeString(utmSource)
        parcel.writeString(utmMedium)
        parcel.writeString(utmCampaign)
        parcel.writeString(utmContent)
        parcel.writeString(utmTerm)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<UtmInfoDetail> {
        override fun createFromParcel(parcel: Parcel): UtmInfoDetail = UtmInfoDetail(parcel)

        override fun newArray(size: Int): Array<UtmInfoDetail?> = arrayOfNulls(size)
    }
}
