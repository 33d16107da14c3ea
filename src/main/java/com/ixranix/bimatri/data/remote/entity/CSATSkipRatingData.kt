/*
 * Holds a nullable subject and body text and flattens them into a Parcel as two strings.
 */
package com.ixranix.bimatri.data.remote.entity

import android.os.Parcel
import android.os.Parcelable

data class CSATSkipRatingData(
        val subject: String?,
        val body: String?
) : Parcelable {
    /**
     * subject must be read before body to match writeToParcel. writeString and readString carry
     * null themselves, so no presence flag is used.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(subject)
        writeString(body)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CSATSkipRatingData> = object : Parcelable.Creator<CSATSkipRatingData> {
            override fun createFromParcel(source: Parcel): CSATSkipRatingData = CSATSkipRatingData(source)
            override fun newArray(size: Int): Array<CSATSkipRatingData?> = arrayOfNulls(size)
        }
    }
}
