/*
 * Holds an announcement alert's text, icon, call-to-action and colors, plus a mutable isClosed
 * flag, and makes it Parcelable by hand. writeToParcel and createFromParcel must keep the same
 * field order, because Parcel values are read back by position.
 */
package com.ixranix.bimatri.data.remote.entity

import android.os.Parcel
import android.os.Parcelable

data class AnnouncementAlertData(
    val title: String?,
    val text: String?,
    val iconUrl: String?,
    val ctaButtonUrl: String?,
    val backgroundColor: String?,
    val borderColor: String?,
    val ctaButtonName: String?,
    var isClosed: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(text)
        parcel.writeString(iconUrl)
        parcel.writeString(ctaButtonUrl)
        parcel.writeString(backgroundColor)
        parcel.writeString(borderColor)
        parcel.writeString(ctaButtonName)
        // The flag is written as an int, 1 for closed and 0 otherwise.
        parcel.writeInt(if (isClosed) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AnnouncementAlertData> {
        override fun createFromParcel(parcel: Parcel): AnnouncementAlertData {
            // Arguments are read in the order writeToParcel wrote them, and any nonzero int reads
            // back as true.
            return AnnouncementAlertData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<AnnouncementAlertData?> {
            return arrayOfNulls(size)
        }
    }
}
