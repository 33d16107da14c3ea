/*
 * Holds a page string and two slide timer values, and flattens them to a Parcel and back so they
 * can be passed between Android components.
 */
package com.ixranix.bimatri.data.remote.entity

import android.os.Parcel
import android.os.Parcelable

data class PartnerConfigs(
    val page: String,
    val cardSlideTimer: Long,
    val messageSlideTimer: Long
): Parcelable {
    /**
     * Reads the fields in the same order writeToParcel writes them; the !! throws a
     * NullPointerException if the page string read back is null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readLong()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(page)
        parcel.writeLong(cardSlideTimer)
        parcel.writeLong(messageSlideTimer)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR: Parcelable.Creator<PartnerConfigs> {
        override fun createFromParcel(parcel: Parcel): PartnerConfigs {
            return PartnerConfigs(parcel)
        }

        override fun newArray(size: Int): Array<PartnerConfigs?> {
            return arrayOfNulls(size)
        }
    }
}
