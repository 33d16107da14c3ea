/*
 * Holds a nullable key, url and value that Android can pass as a Parcelable. writeToParcel writes
 * the three strings in this order, and the private constructor, reached through CREATOR, reads
 * them back in the same order.
 */
package com.ixranix.bimatri.data.remote.entity

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
@SuppressLint("ParcelCreator")
data class MetaDataFrontLinerItem(
    val key: String?,
    val url: String?,
    val value: String?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(url)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MetaDataFrontLinerItem> {
        override fun createFromParcel(parcel: Parcel): MetaDataFrontLinerItem {
            return MetaDataFrontLinerItem(parcel)
        }

        override fun newArray(size: Int): Array<MetaDataFrontLinerItem?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * All three fields are nullable, so a null written for any of them reads back as null without
     * a check.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )
}
