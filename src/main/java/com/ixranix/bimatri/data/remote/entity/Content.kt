/*
 * Carries one quota entry as display strings with raw counterparts, plus shareable and local-quota
 * flags, and makes it Parcelable so Android can pass it between components; writeToParcel and the
 * Parcel constructor must keep the same field order.
 */
package com.ixranix.bimatri.data.remote.entity

import android.os.Parcel
import android.os.Parcelable

data class Content(
    val productId: String,
    val title: String,
    val validity: String,
    val validityRaw: String,
    val consumed: String,
    val consumedRaw: String,
    val allocated: String,
    val allocatedRaw: String,
    val remaining: String,
    val remainingRaw: String,
    val bonusType: String,
    val isShareable: Boolean,
    val localQuota: Boolean
): Parcelable{
    /**
     * Reads the fields in exactly the order writeToParcel writes them; a null string in the parcel
     * makes the !! throw a NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(productId)
        parcel.writeString(title)
        parcel.writeString(validity)
        parcel.writeString(validityRaw)
        parcel.writeString(consumed)
        parcel.writeString(consumedRaw)
        parcel.writeString(allocated)
        parcel.writeString(allocatedRaw)
        parcel.writeString(remaining)
        parcel.writeString(remainingRaw)
        parcel.writeString(bonusType)
        // Booleans are stored as ints, so true is written as 1 and false as 0, and the reader
        // treats any nonzero value as true.
        parcel.writeInt(if (isShareable) 1 else 0)
        parcel.writeInt(if (localQuota) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR field to rebuild instances; newArray returns an all-null array
     * of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<Content> {
        override fun createFromParcel(parcel: Parcel): Content {
            return Content(parcel)
        }

        override fun newArray(size: Int): Array<Content?> {
            return arrayOfNulls(size)
        }
    }
}
