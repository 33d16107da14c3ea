/*
 * Parcelable holder of two non-null strings, written and read back as info1 then info2.
 */
package com.ixranix.bimatri.data.remote.entity

import android.os.Parcel
import android.os.Parcelable

data class DataInfoFrontLiner(
    val info1:String,
    val info2:String
):Parcelable{
    /**
     * The !! throws a NullPointerException if readString returns null, so the parcel must hold two
     * non-null strings in this order.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(info1)
        parcel.writeString(info2)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DataInfoFrontLiner> {
        override fun createFromParcel(parcel: Parcel): DataInfoFrontLiner {
            return DataInfoFrontLiner(parcel)
        }

        override fun newArray(size: Int): Array<DataInfoFrontLiner?> {
            return arrayOfNulls(size)
        }
    }
}
