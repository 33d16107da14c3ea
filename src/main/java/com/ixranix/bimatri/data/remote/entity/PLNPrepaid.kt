/*
 * Packs four nullable strings (name, kwh, subscriberSegmentPower and token) into an Android Parcel
 * and rebuilds them from it. The write order must match the positional reads in CREATOR.
 */
package com.ixranix.bimatri.data.remote.entity

import android.os.Parcel
import android.os.Parcelable

data class PLNPrepaid(
    val name: String?,
    val kwh: String?,
    val subscriberSegmentPower: String?,
    val token: String?
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(kwh)
        parcel.writeString(subscriberSegmentPower)
        parcel.writeString(token)
    }

    override fun describeContents(): Int {
        return 0
    }
    companion object CREATOR : Parcelable.Creator<PLNPrepaid> {
        override fun createFromParcel(parcel: Parcel): PLNPrepaid {
            // Reads return in write order: name, kwh, subscriberSegmentPower, token. Swapping two
            // lines would silently swap their values.
            return PLNPrepaid(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PLNPrepaid?> {
            return arrayOfNulls(size)
        }
    }
}
