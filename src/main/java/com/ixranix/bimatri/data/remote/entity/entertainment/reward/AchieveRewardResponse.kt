/*
 * Wraps one message string so it can travel through a Parcel, where writeToParcel stores that
 * single string and CREATOR reads it back from the same position.
 */
package com.ixranix.bimatri.data.remote.entity.entertainment.reward

import android.os.Parcel
import android.os.Parcelable

data class AchieveRewardResponse(
    val Message: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(Message)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AchieveRewardResponse> {
        override fun createFromParcel(parcel: Parcel): AchieveRewardResponse {
            // The !! throws on a null read, but writeToParcel always writes the non-null Message,
            // so a parcel it wrote never yields null here.
            return AchieveRewardResponse(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<AchieveRewardResponse?> {
            return arrayOfNulls(size)
        }
    }

}
