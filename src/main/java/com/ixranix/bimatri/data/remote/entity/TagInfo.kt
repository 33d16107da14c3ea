/*
 * Defines a tag with an id, a name and colours that can pass through an Android Parcel.
 */
package com.ixranix.bimatri.data.remote.entity

import android.os.Parcel
import android.os.Parcelable

data class TagInfo(
    val tagId: Int,
    val name: String,
    val textColor: String,
    val bgColor: String
) : Parcelable {

    /**
     * Reads in the same order that writeToParcel writes, and a null string fails the non-null
     * assertion.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This order must match the constructor's reads, or values land in the wrong properties.
        parcel.writeInt(tagId)
        parcel.writeString(name)
        parcel.writeString(textColor)
        parcel.writeString(bgColor)
    }

    companion object {
        /**
         * Exposed as a static field so that Android can find CREATOR when it unparcels a tag.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<TagInfo> {
            override fun createFromParcel(parcel: Parcel): TagInfo {
                return TagInfo(parcel)
            }

            override fun newArray(size: Int): Array<TagInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

}
