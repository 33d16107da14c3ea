/*
 * Wraps a status flag, message, code and one VirtualAccountInfoDetailModel, and converts them to
 * and from a Parcel. The status and code are nullable, so each is written as a presence flag plus
 * its value. The nested model is written inline last and must be read last.
 */
package com.ixranix.bimatri.data.remote.entity

import android.os.Parcel
import android.os.Parcelable

class VirtualAccountInfoResponseModel(
    val status: Boolean?,
    val message: String?,
    val code: Int?,
    var data: VirtualAccountInfoDetailModel
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        VirtualAccountInfoDetailModel.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val status = this.status
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (status) 1 else 0)
        }
        parcel.writeString(message)
        val code = this.code
        if (code == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(code)
        }
        // data is non-null, so it is always written with no flag, and the constructor always reads
        // it.
        data.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VirtualAccountInfoResponseModel> {
        override fun createFromParcel(parcel: Parcel): VirtualAccountInfoResponseModel {
            return VirtualAccountInfoResponseModel(parcel)
        }

        override fun newArray(size: Int): Array<VirtualAccountInfoResponseModel?> {
            return arrayOfNulls(size)
        }
    }

}
