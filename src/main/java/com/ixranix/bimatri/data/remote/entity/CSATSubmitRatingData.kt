/*
 * Carries a rating-submission result, with optional subject and body and a required cta, as a
 * Parcelable so it can pass inside a Bundle or Intent; CREATOR reads the three strings back in the
 * order writeToParcel wrote them.
 */
package com.ixranix.bimatri.data.remote.entity

import android.os.Parcel
import android.os.Parcelable

data class CSATSubmitRatingData(
    val subject: String?,
    val body: String?,
    val cta: String
) : Parcelable {
    /**
     * This write order must match the read order in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(subject)
        parcel.writeString(body)
        parcel.writeString(cta)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CSATSubmitRatingData> =
            object : Parcelable.Creator<CSATSubmitRatingData> {
                override fun createFromParcel(parcel: Parcel): CSATSubmitRatingData {
                    return CSATSubmitRatingData(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<CSATSubmitRatingData?> {
                    return arrayOfNulls(size)
                }
            }
    }

}
