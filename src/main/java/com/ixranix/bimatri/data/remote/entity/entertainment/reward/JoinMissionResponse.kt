/*
 * Holds a joinedDate, a joinedUtm and a missionStatus, all nullable strings, and passes them
 * through a Parcel. CREATOR rebuilds an instance by way of the Parcel constructor.
 */
package com.ixranix.bimatri.data.remote.entity.entertainment.reward

import android.os.Parcel
import android.os.Parcelable

data class JoinMissionResponse(
    val joinedDate: String?,
    val joinedUtm: String?,
    val missionStatus: String?,
) : Parcelable {
    /**
     * Reads the three strings in the order writeToParcel writes them. A null written there comes
     * back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(joinedDate)
        parcel.writeString(joinedUtm)
        parcel.writeString(missionStatus)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JoinMissionResponse> {
        override fun createFromParcel(parcel: Parcel): JoinMissionResponse {
            return JoinMissionResponse(parcel)
        }

        override fun newArray(size: Int): Array<JoinMissionResponse?> {
            return arrayOfNulls(size)
        }
    }
}
