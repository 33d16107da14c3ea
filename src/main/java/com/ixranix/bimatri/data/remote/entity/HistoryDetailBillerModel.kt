/*
 * Holds a history-detail request's device and subscriber fields plus an order id, and flattens
 * them into an Android Parcel so the object can be passed between components. A Parcel stores
 * values by position, so the secondary constructor and writeToParcel must handle all ten fields in
 * exactly the same order. CREATOR is the entry point Android uses to rebuild instances.
 */
package com.ixranix.bimatri.data.remote.entity

import android.os.Parcel
import android.os.Parcelable

data class HistoryDetailBillerModel(
    val callPlan: String?,
    val deviceManufacture: String?,
    val deviceModel: String?,
    val deviceOs: String?,
    val imei: String?,
    val language: Int?,
    val msisdn: String?,
    val secretKey: String?,
    val subscriberType: String?,
    val orderId: String?,
): Parcelable {
    /**
     * Reads the fields back in write order. For language it first reads the presence flag, and
     * only a nonzero flag uses up a second int: the ints 1 then 3 give language 3, while 0 gives
     * null and reads nothing more.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(callPlan)
        parcel.writeString(deviceManufacture)
        parcel.writeString(deviceModel)
        parcel.writeString(deviceOs)
        parcel.writeString(imei)
        // A leading 0 marks a null language, 1 is followed by the value
        if (language == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(language)
        }
        parcel.writeString(msisdn)
        parcel.writeString(secretKey)
        parcel.writeString(subscriberType)
        parcel.writeString(orderId)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HistoryDetailBillerModel> {
        override fun createFromParcel(parcel: Parcel): HistoryDetailBillerModel {
            return HistoryDetailBillerModel(parcel)
        }

        override fun newArray(size: Int): Array<HistoryDetailBillerModel?> {
            return arrayOfNulls(size)
        }
    }
}
