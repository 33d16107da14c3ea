/*
 * Carries an optional announcement alert and a promo string as a Parcelable. The Parcel
 * constructor must read fields in exactly the order writeToParcel writes them, and CREATOR
 * rebuilds instances through that constructor.
 */
package com.ixranix.bimatri.data.remote.entity

import android.os.Parcel
import android.os.Parcelable

data class CurrentVersionResponseData(
    var announcementAlert: AnnouncementAlertData?,
    val promoPilihanClevertap: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        // A leading 0/1 flag marks whether the alert is present
        if (parcel.readInt() == 0) null else AnnouncementAlertData.CREATOR.createFromParcel(parcel),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copied into a local because a mutable property cannot be smart-cast after the null
        // check.
        val announcementAlert = this.announcementAlert
        if (announcementAlert == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The alert's own fields go inline right after the flag, so they are read back before
            // the promo string.
            announcementAlert.writeToParcel(parcel, flags)
        }
        parcel.writeString(promoPilihanClevertap)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CurrentVersionResponseData> {
        override fun createFromParcel(parcel: Parcel): CurrentVersionResponseData {
            return CurrentVersionResponseData(parcel)
        }

        override fun newArray(size: Int): Array<CurrentVersionResponseData?> {
            return arrayOfNulls(size)
        }
    }
}
