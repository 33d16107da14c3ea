/*
 * Carries one mission target through an Android Parcel. The parcel constructor reads fields in the
 * same order that writeToParcel writes them, so the two must change together or values land in the
 * wrong fields.
 */
package com.ixranix.bimatri.data.remote.entity.entertainment.reward

import android.os.Parcel
import android.os.Parcelable

data class MissionTarget(
    val target: Long,
    val benefit: String?,
    var type: String?,
    val isReached: Boolean?,
    val offerId: String?,
    val rewardId: String?,
    var previousTarget: Long = 0
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        // A presence flag precedes the value; a null value is stored as the flag alone
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readLong()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(target)
        parcel.writeString(benefit)
        parcel.writeString(type)
        // A nullable Boolean is written as a presence flag plus a value, e.g. true writes 1 then
        // 1, and null writes only 0, which reads back as null.
        if (isReached == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isReached) 1 else 0)
        }
        parcel.writeString(offerId)
        parcel.writeString(rewardId)
        parcel.writeLong(previousTarget)

    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Lets Android rebuild MissionTarget instances and arrays from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<MissionTarget> {
        override fun createFromParcel(parcel: Parcel): MissionTarget {
            return MissionTarget(parcel)
        }

        override fun newArray(size: Int): Array<MissionTarget?> {
            return arrayOfNulls(size)
        }
    }
}
