/*
 * Carries device, subscriber and paging request fields and turns them into a Parcel and back.
 * writeToParcel writes the fields in declaration order, and CREATOR.createFromParcel reads them in
 * that same order, so the two must change together. Nullable Int fields are stored as a 0/1
 * presence flag followed by the value only when it is present.
 */
package com.ixranix.bimatri.data.remote.entity

import android.os.Parcel
import android.os.Parcelable

data class HomeDataModel(
    val callPlan: String?,
    val deviceManufactur: String?,
    val deviceModel: String?,
    val deviceOs: String?,
    val imei: String?,
    val isFull: Int?,
    val language: Int?,
    val msisdn: String?,
    val page: Int?,
    val secretKey: String?,
    val subscriberType: String?,
    val keyword: String?,
    val appsflyerMsisdn: String? = null,
    val osVersion: String? = null
) : Parcelable {

    /**
     * Writes the five device strings, then isFull and language as flag-plus-value pairs, then
     * msisdn, page and the remaining strings.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(callPlan)
        parcel.writeString(deviceManufactur)
        parcel.writeString(deviceModel)
        parcel.writeString(deviceOs)
        parcel.writeString(imei)
        // Nullable ints are written as a presence flag followed by the value
        if (isFull == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isFull)
        }
        if (language == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(language)
        }
        // msisdn sits between language and page both here and in createFromParcel, so the write
        // and read order must stay matched.
        parcel.writeString(msisdn)
        if (page == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(page)
        }
        parcel.writeString(secretKey)
        parcel.writeString(subscriberType)
        parcel.writeString(keyword)
        parcel.writeString(appsflyerMsisdn)
        parcel.writeString(osVersion)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HomeDataModel> {
        override fun createFromParcel(parcel: Parcel): HomeDataModel {
            // Reads in exactly the written order; a 0 flag yields null without reading a value, so
            // page = 7 arrives as 1 then 7, while null arrives as just 0.
            return HomeDataModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Every array slot starts as null for the caller to fill.
         */
        override fun newArray(size: Int): Array<HomeDataModel?> {
            return arrayOfNulls(size)
        }
    }
}
