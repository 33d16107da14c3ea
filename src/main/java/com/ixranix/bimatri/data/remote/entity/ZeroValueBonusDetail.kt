/*
 * Holds a label and URL pair for each of data, SMS and voice as a Parcelable. writeToParcel writes
 * the six strings in constructor order, and CREATOR reads them back in that same order.
 */
package com.ixranix.bimatri.data.remote.entity

import android.os.Parcel
import android.os.Parcelable

data class ZeroValueBonusDetail(
    val dataZeroLabel: String,
    val dataZeroUrl: String,
    val smsZeroLabel: String,
    val smsZeroUrl: String,
    val voiceZeroLabel: String,
    val voiceZeroUrl: String,
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(dataZeroLabel)
        writeString(dataZeroUrl)
        writeString(smsZeroLabel)
        writeString(smsZeroUrl)
        writeString(voiceZeroLabel)
        writeString(voiceZeroUrl)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ZeroValueBonusDetail> = object : Parcelable.Creator<ZeroValueBonusDetail> {
            // The fields are non-null, so each readString result is asserted with !!. A null at
            // any of the six positions makes createFromParcel throw a NullPointerException instead
            // of returning an instance.
            override fun createFromParcel(parcel: Parcel) = ZeroValueBonusDetail(
                dataZeroLabel = parcel.readString()!!,
                dataZeroUrl = parcel.readString()!!,
                smsZeroLabel = parcel.readString()!!,
                smsZeroUrl = parcel.readString()!!,
                voiceZeroLabel = parcel.readString()!!,
                voiceZeroUrl = parcel.readString()!!,
            )

            override fun newArray(size: Int) = arrayOfNulls<ZeroValueBonusDetail>(size)
        }
    }
}
