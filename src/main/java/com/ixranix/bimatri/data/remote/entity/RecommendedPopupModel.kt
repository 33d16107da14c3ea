/*
 * Carries subscriber, device and paging fields and flattens them into an Android Parcel so the
 * object can be passed between components. writeToParcel emits the eleven fields in declaration
 * order, and CREATOR.createFromParcel reads them back in exactly that order, so any field added,
 * removed or reordered must change both methods together.
 */
package com.ixranix.bimatri.data.remote.entity

import android.os.Parcel
import android.os.Parcelable

data class RecommendedPopupModel(
    val msisdn: String?,
    val secretKey: String?,
    val subscriberType: String?,
    val callPlan: String?,
    val language: Int?,
    val imei: String?,
    val deviceModel: String?,
    val deviceOs: String?,
    val deviceManufactur: String?,
    val page: Int?,
    val isFull: Int?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Parcel.writeString accepts null and readString returns it, so the String fields need no
        // presence flag, unlike the Int fields.
        parcel.writeString(msisdn)
        parcel.writeString(secretKey)
        parcel.writeString(subscriberType)
        parcel.writeString(callPlan)
        // Nullable ints are written as a presence flag followed by the value
        if (language == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(language)
        }
        parcel.writeString(imei)
        parcel.writeString(deviceModel)
        parcel.writeString(deviceOs)
        parcel.writeString(deviceManufactur)
        if (page == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(page)
        }
        if (isFull == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isFull)
        }
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RecommendedPopupModel> {
        override fun createFromParcel(parcel: Parcel): RecommendedPopupModel {
            // For each nullable Int the first readInt is the presence flag, and the second runs
            // only when that flag is not 0. For example, a page of 3 is stored as 1, 3 and read
            // back as 3, while a null page is stored as a single 0 and no value is consumed.
            return RecommendedPopupModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        /**
         * Gives the Parcelable framework a correctly sized, null-filled array when it unparcels
         * arrays of this type.
         */
        override fun newArray(size: Int): Array<RecommendedPopupModel?> {
            return arrayOfNulls(size)
        }
    }

}
