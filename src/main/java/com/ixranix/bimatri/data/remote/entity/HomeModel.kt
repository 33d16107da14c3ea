/*
 * Holds a button label and banner text, and writes both strings to a Parcel and reads them back in
 * the same order.
 */
package com.ixranix.bimatri.data.remote.entity

import android.os.Parcel
import android.os.Parcelable

data class HomeModel(
    val buttonLabel: String,
    val bannerText: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(buttonLabel)
        parcel.writeString(bannerText)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HomeModel> {
        /**
         * The !! makes unpacking throw a NullPointerException if either string read from the
         * parcel is null.
         */
        override fun createFromParcel(parcel: Parcel): HomeModel {
            return HomeModel(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<HomeModel?> {
            return arrayOfNulls(size)
        }
    }
}
