/*
 * Carries the fields of a bill-delete request as a Parcelable, so CREATOR can rebuild it from a
 * Parcel. The Parcel constructor must read values in exactly the order writeToParcel writes them:
 * five strings, then the language flag and value, then subscriberType.
 */
package com.ixranix.bimatri.data.remote.entity

import android.os.Parcel
import android.os.Parcelable

data class MyBillDeleteModel(
    val billId: String?,
    val callPlan: String?,
    val imei: String?,
    val msisdn: String?,
    val secretKey: String?,
    val language: Int?,
    val subscriberType: String?
) : Parcelable {
    /**
     * Reads the int flag first, and only a nonzero flag is followed by the stored language. For
     * example, ints 1 then 2 give language 2, while a lone 0 gives null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(billId)
        parcel.writeString(callPlan)
        parcel.writeString(imei)
        parcel.writeString(msisdn)
        parcel.writeString(secretKey)
        // presence flag, followed by the value when present
        if (language == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(language)
        }
        parcel.writeString(subscriberType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MyBillDeleteModel> {
        override fun createFromParcel(parcel: Parcel): MyBillDeleteModel {
            return MyBillDeleteModel(parcel)
        }

        override fun newArray(size: Int): Array<MyBillDeleteModel?> {
            return arrayOfNulls(size)
        }
    }
}
