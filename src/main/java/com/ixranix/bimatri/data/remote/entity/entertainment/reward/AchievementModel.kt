/*
 * Carries one achievement's progress counts, points, dates and display texts, and converts them to
 * and from a Parcel. writeToParcel and createFromParcel must visit the fields in exactly the same
 * order, because a Parcel holds values by position, not by name. Each nullable Int is stored as a
 * 0/1 flag, followed by the value only when the flag is 1. Booleans are stored as 1 or 0 ints, and
 * strings are written directly since a Parcel string can carry null.
 */
package com.ixranix.bimatri.data.remote.entity.entertainment.reward

import android.os.Parcel
import android.os.Parcelable

data class AchievementModel(
        val achievementId: Int,
        val trackerId: String,
        val userPoints: Int?,
        val points: Int?,
        val count: Int?,
        val targetCount: Int?,
        var timeperiod: Int?,
        val complete: Boolean,
        val isDailyComplete: Boolean,
        val startDate: String?,
        val endDate: String?,
        val descHeader: String?,
        val descDetails: String?,
        val descButton: String?,
        val link: String?,
        val showType: String,
        val countUnit: String?

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(achievementId)
        parcel.writeString(trackerId)
        // Example: userPoints = 5 writes 1 then 5, while null writes only 0, so the reader must
        // check the flag before reading a value.
        if (userPoints == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(userPoints)
        }
        if (points == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(points)
        }
        if (count == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(count)
        }
        if (targetCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(targetCount)
        }

        if (timeperiod == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // timeperiod is a var, so Kotlin will not smart-cast it after the null check; let
            // reads it as non-null here.
            timeperiod?.let { parcel.writeInt(it) }
        }
        parcel.writeInt(if (complete) 1 else 0)
        parcel.writeInt(if (isDailyComplete) 1 else 0)
        parcel.writeString(startDate)
        parcel.writeString(endDate)
        parcel.writeString(descHeader)
        parcel.writeString(descDetails)
        parcel.writeString(descButton)
        parcel.writeString(link)
        // showType is non-null, which matches the !! used when it is read back.
        parcel.writeString(showType)
        parcel.writeString(countUnit)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AchievementModel> {
        override fun createFromParcel(parcel: Parcel): AchievementModel {
            // Arguments are read in writeToParcel's order; trackerId and showType use !! because
            // their properties are non-null.
            return AchievementModel(
                    parcel.readInt(),
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<AchievementModel?> {
            return arrayOfNulls(size)
        }
    }
}
