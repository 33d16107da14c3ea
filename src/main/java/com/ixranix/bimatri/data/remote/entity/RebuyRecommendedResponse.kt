/*
 * Converts an optional code, message, status and nested RecommendedData to and from a Parcel. Each
 * nullable non-string field is preceded by a 0/1 presence int, and the constructor reads it back
 * in the same order writeToParcel writes it.
 */
package com.ixranix.bimatri.data.remote.entity

import android.os.Parcel
import android.os.Parcelable

class RebuyRecommendedResponse(
    val code:Int?,
    val message:String?,
    var status:Boolean?,
    val data:RecommendedData?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readInt().takeIf { it != 0 }?.let { RecommendedData.createFromParcel(parcel) }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, code 200 is written as 1 then 200, while a null code is just 0, so the
        // reader consumes either one int or two.
        if (code == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(code)
        }
        parcel.writeString(message)
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // status is a var, so it cannot be smart-cast and needs !!. True is stored as 1 and
            // false as 0.
            parcel.writeInt(if (status!!) 1 else 0)
        }
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RebuyRecommendedResponse> {
        override fun createFromParcel(parcel: Parcel): RebuyRecommendedResponse {
            return RebuyRecommendedResponse(parcel)
        }

        override fun newArray(size: Int): Array<RebuyRecommendedResponse?> {
            return arrayOfNulls(size)
        }
    }
}
