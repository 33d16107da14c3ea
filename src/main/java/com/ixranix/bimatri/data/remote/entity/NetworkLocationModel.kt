/*
 * Wraps a single nullable location string as a Parcelable.
 */
package com.ixranix.bimatri.data.remote.entity

import android.os.Parcel
import android.os.Parcelable

data class NetworkLocationModel(val location: String?): Parcelable{
    /**
     * Reads back the one string writeToParcel writes, so adding a field means changing both in the
     * same order.
     */
    constructor(parcel: Parcel) : this(parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(location)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * CREATOR is the factory Android uses to rebuild instances and create arrays.
     */
    companion object CREATOR : Parcelable.Creator<NetworkLocationModel> {
        override fun createFromParcel(parcel: Parcel): NetworkLocationModel {
            return NetworkLocationModel(parcel)
        }

        override fun newArray(size: Int): Array<NetworkLocationModel?> {
            return arrayOfNulls(size)
        }
    }

}
