/*
 * Moves an achievement progress record through a Parcel: id, target count and current count as
 * three ints, then description, time period, start date and end date as four strings, read back in
 * the same order.
 */
package com.ixranix.bimatri.data.remote.entity.entertainment.reward

import android.os.Parcel
import android.os.Parcelable

data class TrackAchievement(
    val id: Int,
    val targetCount: Int,
    val currentCount: Int,
    val description: String,
    val timePeriod: String,
    val startDate: String,
    val endDate: String
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(targetCount)
        parcel.writeInt(currentCount)
        parcel.writeString(description)
        parcel.writeString(timePeriod)
        parcel.writeString(startDate)
        parcel.writeString(endDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TrackAchievement> {
        override fun createFromParcel(parcel: Parcel): TrackAchievement {
            // Kotlin evaluates these arguments left to right, which matches the write order. The
            // string properties are non-null, so a null read means the parcel is out of step, and
            // !! then throws.
            return TrackAchievement(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<TrackAchievement?> {
            return arrayOfNulls(size)
        }
    }
}
