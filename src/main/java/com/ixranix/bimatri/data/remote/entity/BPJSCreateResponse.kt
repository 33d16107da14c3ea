/*
 * Carries a response code, nested create data, a message and a status flag through an Android
 * Parcel. The Parcel constructor must read exactly what writeToParcel writes, in the same order.
 * Each nullable field that is not a string is guarded by a 0 or 1 presence int.
 */
package com.ixranix.bimatri.data.remote.entity

import android.os.Parcel
import android.os.Parcelable

class BPJSCreateResponse(
    val code: Int?,
    val `data`: BPJSDataCreate?,
    val message: String?,
    val status: Boolean?
): Parcelable {
    // each nullable value is preceded by a presence flag
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else BPJSDataCreate.CREATOR.createFromParcel(parcel),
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
            // The nested data writes its fields inline with no length prefix. The message that
            // follows is read correctly only after BPJSDataCreate.CREATOR has consumed exactly
            // those fields.
            data.writeToParcel(parcel, flags)
        }
        parcel.writeString(message)
        // A present status takes two ints, so false writes 1 and then 0. Reading that back yields
        // false, not null.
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

    companion object CREATOR : Parcelable.Creator<BPJSCreateResponse> {
        override fun createFromParcel(parcel: Parcel): BPJSCreateResponse {
            return BPJSCreateResponse(parcel)
        }

        override fun newArray(size: Int): Array<BPJSCreateResponse?> {
            return arrayOfNulls(size)
        }
    }
}
