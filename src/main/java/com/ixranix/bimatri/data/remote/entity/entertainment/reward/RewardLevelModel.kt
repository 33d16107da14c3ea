/*
 * Holds a user's reward-level progress: level name, icon, point totals, bar bounds and points
 * still needed. It implements Parcelable by hand so it can cross Android Parcel boundaries, such
 * as a Bundle or Intent. writeToParcel emits the thirteen fields in constructor order, and
 * Creator.createFromParcel reads them back in exactly that order. The two sequences must therefore
 * change together whenever a field is added, removed or reordered.
 */
package com.ixranix.bimatri.data.remote.entity.entertainment.reward

import android.os.Parcel
import android.os.Parcelable

data class RewardLevelModel(
    val currentLevel: String,
    val achievedPoint: Int,
    val currentLevelRewardIcon: String,
    val eligibleToMoveNextLevel: Boolean,
    val achievedPointForCurrentLevel: Int,
    val targetAchievedPointForCurrentLevel: Int,
    val achievedPointForCurrentLevelDedicated: Int,
    val targetAchievedPointForCurrentLevelDedicated: Int,
    val barStart: Int,
    val barEnd: Int,
    val pointLeft: Int,
    val pointRight: Int,
    val pointNeededToNextLevel: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(currentLevel)
        parcel.writeInt(achievedPoint)
        parcel.writeString(currentLevelRewardIcon)
        // The Boolean is stored as an Int, 1 for true and 0 for false, and the reader treats any
        // nonzero value as true.
        parcel.writeInt(if (eligibleToMoveNextLevel) 1 else 0)
        parcel.writeInt(achievedPointForCurrentLevel)
        parcel.writeInt(targetAchievedPointForCurrentLevel)
        parcel.writeInt(achievedPointForCurrentLevelDedicated)
        parcel.writeInt(targetAchievedPointForCurrentLevelDedicated)
        parcel.writeInt(barStart)
        parcel.writeInt(barEnd)
        parcel.writeInt(pointLeft)
        parcel.writeInt(pointRight)
        parcel.writeInt(pointNeededToNextLevel)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<RewardLevelModel> {
        override fun createFromParcel(parcel: Parcel): RewardLevelModel {
            return RewardLevelModel(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<RewardLevelModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RewardLevelModel> = Creator()
    }
}
