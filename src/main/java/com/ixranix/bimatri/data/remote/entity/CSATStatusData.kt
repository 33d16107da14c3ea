/*
 * Carries the CSAT status fields as a Parcelable: writeToParcel flattens the nine properties in a
 * fixed order, and CREATOR rebuilds an instance by reading them back in that same order, so the
 * object can travel inside a Bundle or Intent.
 */
package com.ixranix.bimatri.data.remote.entity

import android.os.Parcel
import android.os.Parcelable

data class CSATStatusData(
    val title: String,
    val body: String,
    val csatTimeLimit: String,
    val csatDateLimit: Long,
    val bannerUrl: String?,
    val cta: String?,
    val trigger: String,
    val eligible: Boolean,
    val status: String
) : Parcelable {

    /**
     * The write order here must match the read order in createFromParcel, because changing one
     * without the other shifts every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(body)
        parcel.writeString(csatTimeLimit)
        parcel.writeLong(csatDateLimit)
        parcel.writeString(bannerUrl)
        parcel.writeString(cta)
        parcel.writeString(trigger)
        // The Boolean goes out as an Int (1 or 0) and comes back as true for any nonzero value.
        parcel.writeInt(if (eligible) 1 else 0)
        parcel.writeString(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CSATStatusData> =
            object : Parcelable.Creator<CSATStatusData> {
                override fun createFromParcel(parcel: Parcel): CSATStatusData {
                    return CSATStatusData(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readLong(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()!!,
                        parcel.readInt() != 0,
                        parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<CSATStatusData?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
