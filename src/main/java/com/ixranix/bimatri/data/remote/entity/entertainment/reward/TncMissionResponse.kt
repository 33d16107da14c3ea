/*
 * Carries four nullable strings (title, content, category and link) through a Parcel, writing them
 * and reading them back in the same order.
 */
package com.ixranix.bimatri.data.remote.entity.entertainment.reward

import android.os.Parcel
import android.os.Parcelable

data class TncMissionResponse(
    val title: String?,
    val content: String?,
    val category: String?,
    val ctaLink: String?
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(content)
        parcel.writeString(category)
        parcel.writeString(ctaLink)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TncMissionResponse> {
        override fun createFromParcel(parcel: Parcel): TncMissionResponse {
            // No null checks are needed here: writeString accepts null and readString returns it,
            // so absent fields come back as null.
            return TncMissionResponse(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TncMissionResponse?> {
            return arrayOfNulls(size)
        }
    }
}
