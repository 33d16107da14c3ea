/*
 * Carries a daily mission's completion state, popup title and text, mission info texts and a flag
 * for showing that info between Android components. The Parcel constructor and writeToParcel must
 * handle the six values in the same order, because a Parcel holds them by position only.
 */
package com.ixranix.bimatri.data.remote.entity.entertainment.reward

import android.os.Parcel
import android.os.Parcelable

data class DailyMissionAccomplishmentModel (
    val isMissionCompleteToday: Boolean,
    val popupMessageTitle: String,
    val popupMessageContent: String,
    val missionInfo: String,
    val missionInfoHero: String,
    val showMissionInfo: Boolean
): Parcelable {
    /**
     * Each readString is asserted non-null, so a null string in any of the four string slots
     * throws NullPointerException here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Booleans are written as ints, true as 1 and false as 0. The constructor treats any
        // non-zero int as true.
        parcel.writeInt(if (isMissionCompleteToday) 1 else 0)
        parcel.writeString(popupMessageTitle)
        parcel.writeString(popupMessageContent)
        parcel.writeString(missionInfo)
        parcel.writeString(missionInfoHero)
        parcel.writeInt(if (showMissionInfo) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DailyMissionAccomplishmentModel> {
        override fun createFromParcel(parcel: Parcel): DailyMissionAccomplishmentModel {
            return DailyMissionAccomplishmentModel(parcel)
        }

        override fun newArray(size: Int): Array<DailyMissionAccomplishmentModel?> {
            return arrayOfNulls(size)
        }
    }
}
