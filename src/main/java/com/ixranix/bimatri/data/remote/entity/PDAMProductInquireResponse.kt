/*
 * Wraps a PDAM inquiry reply (code, data, message and status) so it can travel through a Parcel.
 * Each nullable field that is not a string is preceded by a 1/0 presence flag. The nested
 * PDAMDataInquire is written inline by its own writeToParcel, so the constructor must consume
 * values in exactly the order writeToParcel produced them.
 */
package com.ixranix.bimatri.data.remote.entity

import android.os.Parcel
import android.os.Parcelable

class PDAMProductInquireResponse(
    val code: Int?,
    val data: PDAMDataInquire?,
    val message: String?,
    val status: Boolean?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else PDAMDataInquire.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (code == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(code)
        }
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
        parcel.writeString(message)
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (status) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PDAMProductInquireResponse> {
        override fun createFromParcel(parcel: Parcel): PDAMProductInquireResponse {
            return PDAMProductInquireResponse(parcel)
        }

        override fun newArray(size: Int): Array<PDAMProductInquireResponse?> {
            return arrayOfNulls(size)
        }
    }
}
