/*
 * Holds the popup's banner link and button labels and round-trips them through a Parcel as three
 * nullable strings.
 */
package com.ixranix.bimatri.data.remote.entity

import android.os.Parcel
import android.os.Parcelable

data class CSATPopupData(
        val bannerUrl: String?,
        val submitLabel: String?,
        val skipLabel: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bannerUrl)
        parcel.writeString(submitLabel)
        parcel.writeString(skipLabel)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CSATPopupData> {
        override fun createFromParcel(parcel: Parcel): CSATPopupData {
            // The values are read in write order: banner, then submit, then skip. Because all
            // three are strings, a mismatched order would swap the values silently rather than
            // fail.
            return CSATPopupData(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<CSATPopupData?> {
            return arrayOfNulls(size)
        }
    }

}
