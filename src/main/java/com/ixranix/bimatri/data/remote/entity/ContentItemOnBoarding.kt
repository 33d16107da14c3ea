/*
 * Holds a title and content string pair and parcels them as two strings, written and read back in
 * the same order.
 */
package com.ixranix.bimatri.data.remote.entity

import android.os.Parcel
import android.os.Parcelable

data class ContentItemOnBoarding(
    val title: String,
    val content: String
):Parcelable{
    /**
     * Reads title then content, matching writeToParcel; a null string in the parcel throws from
     * the !!.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(content)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ContentItemOnBoarding> {
        override fun createFromParcel(parcel: Parcel): ContentItemOnBoarding {
            return ContentItemOnBoarding(parcel)
        }

        override fun newArray(size: Int): Array<ContentItemOnBoarding?> {
            return arrayOfNulls(size)
        }
    }
}
