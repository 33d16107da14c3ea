/*
 * Holds a banner URL, dates, mission status, reward texts, deadline values, current and target
 * spending, and a list of MissionTarget prizes, and passes them through a Parcel. Twelve nullable
 * strings come first, in the order they are declared. After them come two nullable Longs and the
 * prize list, and each of these starts with an int flag that says whether a value follows. The
 * Parcel constructor must read values in exactly the order writeToParcel writes them.
 * missionStatus is the only mutable property.
 */
package com.ixranix.bimatri.data.remote.entity.entertainment.reward

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class MissionHomeResponseModel(
    val bannerImageUrl: String?,
    val joinedDate: String?,
    val lastMissionCompleted: String?,
    var missionStatus: String?,
    val currentMission: String?,
    val rewardTitle: String?,
    val rewardContent: String?,
    val totalQuotaPrize: String?,
    val totalRaffleTicket: String?,
    val missionDeadline: String?,
    val daysLeft: String?,
    val alertContent: String?,
    val currentSpending: Long?,
    val targetSpending: Long?,
    val prizes: ArrayList<MissionTarget>?
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else {
            // prizes are stored as a count followed by each item without a per-item null flag
            val size = parcel.readInt()
            // The stored count sets the starting capacity. For a count of 3, three MissionTarget
            // records are read one after another.
            val list = ArrayList<MissionTarget>(size)
            for (i in 0 until size) {
                list.add(MissionTarget.CREATOR.createFromParcel(parcel))
            }
            list
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bannerImageUrl)
        parcel.writeString(joinedDate)
        parcel.writeString(lastMissionCompleted)
        parcel.writeString(missionStatus)
        parcel.writeString(currentMission)
        parcel.writeString(rewardTitle)
        parcel.writeString(rewardContent)
        parcel.writeString(totalQuotaPrize)
        parcel.writeString(totalRaffleTicket)
        parcel.writeString(missionDeadline)
        parcel.writeString(daysLeft)
        parcel.writeString(alertContent)
        // A nullable Long is written as flag 0 for null, or as flag 1 and then the value. For
        // example, currentSpending 500 writes 1 and then 500, and the constructor reads both back.
        if (currentSpending == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(currentSpending)
        }
        if (targetSpending == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(targetSpending)
        }
        // The prize list is written as 0 for null. Otherwise it is 1, then the size, then each
        // target written by its own writeToParcel. An empty list writes 1 and then 0, and it is
        // read back as an empty list, not null.
        if (prizes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(prizes.size)
            for (target in prizes) {
                target.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MissionHomeResponseModel> {
        override fun createFromParcel(parcel: Parcel): MissionHomeResponseModel {
            return MissionHomeResponseModel(parcel)
        }

        override fun newArray(size: Int): Array<MissionHomeResponseModel?> {
            return arrayOfNulls(size)
        }
    }

}
