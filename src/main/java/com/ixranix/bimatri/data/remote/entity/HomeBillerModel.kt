/*
 * Uses the same parcel layout as the history-detail model but without orderId. Its nine device and
 * subscriber fields are written and read back by position, so writeToParcel and the parcel
 * constructor must keep the same order. The companion rebuilds instances for Android. It also
 * offers an invoke that passes the add-bill screen's arguments straight through by position, so
 * token fills callPlan and clientId fills imei.
 */
package com.ixranix.bimatri.data.remote.entity

import android.os.Parcel
import android.os.Parcelable

data class HomeBillerModel(
    val callPlan: String?,
    val deviceManufacture: String?,
    val deviceModel: String?,
    val deviceOs: String?,
    val imei: String?,
    val language: Int?,
    val msisdn: String?,
    val secretKey: String?,
    val subscriberType: String?,
): Parcelable {
    /**
     * Follows writeToParcel's order. The language flag is read first, and a second int is read
     * only when the flag is not 0.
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
    }

    /**
     * Returns 0 because the parcel carries only strings and ints, with no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HomeBillerModel> {
        /** The add-bill screen's names for the same fields, in the constructor's order. */
        operator fun invoke(
            token: String?, manufacture: String?, model: String?, OS: String?, clientId: String?,
            language: Int?, msisdn: String?, secretKey: String?, subscriberType: String?
        ) = HomeBillerModel(token, manufacture, model, OS, clientId, language, msisdn, secretKey, subscriberType)

        /**
         * Android calls this when unparceling, and it hands the parcel to the secondary
         * constructor.
         */
        override fun createFromParcel(parcel: Parcel): HomeBillerModel {
            return HomeBillerModel(parcel)
        }

        override fun newArray(size: Int): Array<HomeBillerModel?> {
            return arrayOfNulls(size)
        }
    }
}
