/*
 * Parcelable request holding a language code and msisdn. writeToParcel and the Parcel constructor
 * must keep the same order: language first, then msisdn.
 */
package com.ixranix.bimatri.data.remote.entity

import android.os.Parcel
import android.os.Parcelable

data class MyBillRequestModel(
    val language: Int?,
    val msisdn: String?
) : Parcelable {
    /**
     * The flag decides whether a second int follows. A null language takes one int slot and a set
     * one takes two, and msisdn is read after them.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // presence flag, followed by the value when present
        if (language == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(language)
        }
        parcel.writeString(msisdn)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MyBillRequestModel> {
        override fun createFromParcel(parcel: Parcel): MyBillRequestModel {
            return MyBillRequestModel(parcel)
        }

        override fun newArray(size: Int): Array<MyBillRequestModel?> {
            return arrayOfNulls(size)
        }
    }
}
