/*
 * Groups onboarding items under a groupId and parcels the nullable item list by hand, writing each
 * item with its own writeToParcel and reading it back with its CREATOR.
 */
package com.ixranix.bimatri.data.remote.entity

import android.os.Parcel
import android.os.Parcelable

data class ContentOnBoarding(
    val groupId: String,
    val data: List<ContentItemOnBoarding>?,
):Parcelable{
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        // a 0 flag marks a null list, otherwise the size and the items follow
        if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            // The capacity is presized from the count; for two items the parcel holds groupId, 1,
            // 2, then each item's title and content.
            ArrayList<ContentItemOnBoarding>(size).apply {
                repeat(size) { add(ContentItemOnBoarding.CREATOR.createFromParcel(parcel)) }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(groupId)
        // An empty list writes 1 then 0, so it comes back as an empty list rather than null.
        if (data == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(data.size)
            for (item in data) {
                item.writeToParcel(parcel,flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ContentOnBoarding> {
        override fun createFromParcel(parcel: Parcel): ContentOnBoarding {
            return ContentOnBoarding(parcel)
        }

        override fun newArray(size: Int): Array<ContentOnBoarding?> {
            return arrayOfNulls(size)
        }
    }
}
