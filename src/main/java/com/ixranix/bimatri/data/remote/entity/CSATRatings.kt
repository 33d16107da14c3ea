/*
 * Holds one rating value with its rating id and group id, and flattens it into a Parcel as string,
 * int, string in that order.
 */
package com.ixranix.bimatri.data.remote.entity

import android.os.Parcel
import android.os.Parcelable

data class CSATRatings(
        val csatRatingId: String?,
        val rating: Int,
        val csatGroupId: String?
) : Parcelable {
    /**
     * Reads the fields in the same order writeToParcel writes them. rating is a non-null Int, so
     * it needs no presence flag.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            source.readInt(),
            source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(csatRatingId)
        writeInt(rating)
        writeString(csatGroupId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CSATRatings> = object : Parcelable.Creator<CSATRatings> {
            override fun createFromParcel(source: Parcel): CSATRatings = CSATRatings(source)
            override fun newArray(size: Int): Array<CSATRatings?> = arrayOfNulls(size)
        }
    }
}
