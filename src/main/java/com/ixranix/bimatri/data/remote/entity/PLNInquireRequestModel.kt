/*
 * Holds the parameters of a bill inquiry request and makes them Parcelable so they can be passed
 * between Android components. writeToParcel writes eight nullable strings and the nullable
 * language in a fixed order, which the Parcel constructor reads back through CREATOR. Reordering
 * one side without the other shifts every later field.
 */
package com.ixranix.bimatri.data.remote.entity

import android.os.Parcel
import android.os.Parcelable

data class PLNInquireRequestModel (
        val bimaProductId: String?,
        val callPlan: String?,
        val customerId: String?,
        val language: Int?,
        val msisdn: String?,
        val partnerProductId: String?,
        val secretKey: String?,
        val subscriberType: String?,
        val imei: String?
    ): Parcelable {

    // language is preceded by a presence flag (0 = null)
    constructor(parcel: Parcel) : this (
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with (parcel) {
            writeString(bimaProductId)
            writeString(callPlan)
            writeString(customerId)
            // For language 2 this writes the ints 1 then 2, but for null it writes only 0, so the
            // reader must not consume a second int.
            if (language != null) {
                writeInt(1)
                writeInt(language)
            } else {
                writeInt(0)
            }
            writeString(msisdn)
            writeString(partnerProductId)
            writeString(secretKey)
            writeString(subscriberType)
            writeString(imei)
        }
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PLNInquireRequestModel> {
        override fun createFromParcel(parcel: Parcel): PLNInquireRequestModel {
            return PLNInquireRequestModel(parcel)
        }

        override fun newArray(size: Int): Array<PLNInquireRequestModel?> {
            return arrayOfNulls(size)
        }
    }


}
