/*
 * Carries the string and optional integer fields of a create request through an Android Parcel.
 * writeToParcel writes the fields in declaration order, and the Parcel constructor reads them back
 * in that same order. The two must therefore change together. CREATOR rebuilds an instance from a
 * Parcel by calling that constructor.
 */
package com.ixranix.bimatri.data.remote.entity

import android.os.Parcel
import android.os.Parcelable

data class BPJSCreateRequestModel (
    val msisdn: String?,
    val imei: String?,
    val secretKey: String?,
    val language: Int?,
    val subscriberType: String?,
    val callPlan: String?,
    val bimaProductId: String?,
    val partnerProductId: String?,
    val customerId: String?,
    val paymentCode: String?,
    val paymentPeriod: String?
): Parcelable {
    /**
     * Reads the fields back in the order writeToParcel wrote them. A reordered read would give
     * values to the wrong fields, because the strings carry no names.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        // a presence flag precedes the nullable language value
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(msisdn)
        parcel.writeString(imei)
        parcel.writeString(secretKey)
        // A null language is written as one int, 0. A present language is written as 1 and then
        // the value, so language 2 writes 1 and then 2. This is the pair the constructor's flag
        // check reads.
        if (language == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(language)
        }
        parcel.writeString(subscriberType)
        parcel.writeString(callPlan)
        parcel.writeString(bimaProductId)
        parcel.writeString(partnerProductId)
        parcel.writeString(customerId)
        parcel.writeString(paymentCode)
        parcel.writeString(paymentPeriod)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this Creator when it unparcels the request, and newArray returns an empty
     * array of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<BPJSCreateRequestModel> {
        override fun createFromParcel(parcel: Parcel): BPJSCreateRequestModel {
            return BPJSCreateRequestModel(parcel)
        }

        override fun newArray(size: Int): Array<BPJSCreateRequestModel?> {
            return arrayOfNulls(size)
        }
    }
}
