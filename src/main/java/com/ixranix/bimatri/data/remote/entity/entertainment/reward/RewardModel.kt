/*
 * Holds display data for one reward entry: header, description, image, redirection link, button
 * text and an unlocked flag. It is made Parcelable manually, so createFromParcel must read the
 * five strings and the Int in the same order writeToParcel writes them.
 */
package com.ixranix.bimatri.data.remote.entity.entertainment.reward

import android.os.Parcel
import android.os.Parcelable

data class RewardModel(
    val header: String?,
    val description: String?,
    val imageUrl: String?,
    val redirectionLink: String?,
    val buttonText: String?,
    val unlocked: Boolean
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(header)
        parcel.writeString(description)
        parcel.writeString(imageUrl)
        parcel.writeString(redirectionLink)
        parcel.writeString(buttonText)
        parcel.writeInt(if (unlocked) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<RewardModel> {
        /**
         * Unlike RewardLevelModel, these strings are read without !!, so a null header, link or
         * other text round-trips as null instead of throwing.
         */
        override fun createFromParcel(parcel: Parcel): RewardModel {
            return RewardModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<RewardModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RewardModel> = Creator()
    }
}
