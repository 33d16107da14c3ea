/*
 * Makes one overview entry, a Long index and four text fields, Parcelable by writing and reading
 * them in the same fixed order.
 */
package com.ixranix.bimatri.data.remote.entity

import android.os.Parcel
import android.os.Parcelable

data class OverviewInfo(
    val index: Long,
    val label: String,
    val message: String,
    val highlightText: String,
    val highlightDetail: String
) : Parcelable {
    /**
     * Every string is asserted non-null with !!, so a Parcel with a null in any text field throws
     * NullPointerException here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(index)
        parcel.writeString(label)
        parcel.writeString(message)
        parcel.writeString(highlightText)
        parcel.writeString(highlightDetail)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a static field named CREATOR to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<OverviewInfo> {
        override fun createFromParcel(parcel: Parcel): OverviewInfo {
            return OverviewInfo(parcel)
        }

        override fun newArray(size: Int): Array<OverviewInfo?> {
            return arrayOfNulls(size)
        }
    }
}
