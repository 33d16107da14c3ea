/*
 * Wraps an inquiry reply made of a numeric code, the BPJSDataInquire payload, a message and a
 * status flag, all nullable. Each nullable value that is not a string is parcelled as a presence
 * int followed by the value. createFromParcel checks every flag before reading what follows, and
 * the payload uses BPJSDataInquire's own parcel format.
 */
package com.ixranix.bimatri.data.remote.entity

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

class BPJSProductInquireResponse(
    @field:Json(name = "code")
    val code: Int?,

    @field:Json(name = "data")
    val data: BPJSDataInquire?,

    @field:Json(name = "message")
    val message: String?,

    @field:Json(name = "status")
    val status: Boolean?

) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BPJSProductInquireResponse> {
            override fun createFromParcel(parcel: Parcel): BPJSProductInquireResponse {
                return BPJSProductInquireResponse(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else BPJSDataInquire.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<BPJSProductInquireResponse?> {
                return arrayOfNulls(size)
            }
        }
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
}
