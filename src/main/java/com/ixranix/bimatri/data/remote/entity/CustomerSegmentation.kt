/*
 * Parcelable model with an optional deeplink and three required strings. CREATOR rebuilds
 * instances through the Parcel constructor, which reads fields in the same order writeToParcel
 * writes them.
 */
package com.ixranix.bimatri.data.remote.entity

import android.os.Parcel
import android.os.Parcelable

data class CustomerSegmentation(
    val deeplink: String?,
    val description: String,
    val segmentationName: String,
    val title: String,
) : Parcelable {
    /**
     * The !! on the last three reads throws if the parcel holds null there. writeToParcel writes
     * non-null values for those three fields because their properties are non-null types.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(deeplink)
        parcel.writeString(description)
        parcel.writeString(segmentationName)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CustomerSegmentation> {
        override fun createFromParcel(parcel: Parcel): CustomerSegmentation {
            return CustomerSegmentation(parcel)
        }

        override fun newArray(size: Int): Array<CustomerSegmentation?> {
            return arrayOfNulls(size)
        }
    }
}
