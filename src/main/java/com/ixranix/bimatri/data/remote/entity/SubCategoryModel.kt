/*
 * Carries category ids with subscriber and device details as a Parcelable. writeToParcel flattens
 * the fields in a fixed order, and the nested Creator rebuilds them by reading that same order
 * back. The CREATOR companion field exposes the Creator to the platform. Adding or moving a field
 * means changing both sides together, or every later field is read from the wrong position.
 */
package com.ixranix.bimatri.data.remote.entity

import android.os.Parcel
import android.os.Parcelable

data class SubCategoryModel(
        val categoryId: Int?,
        val mainCategoryId: Int?,
        val isTransferable: Int?,
        val targetMsisdn: String?,
        val msisdn: String?,
        val secretKey: String?,
        val subscriberType: String?,
        val callPlan: String?,
        val language: Int?,
        val imei: String?,
        val deviceModel: String?,
        val deviceOs: String?,
        val deviceManufactur: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    // Nullable ints are written as a presence flag followed by the value
    override fun writeToParcel(parcel: Parcel, flags: Int) {

        // Example: a categoryId of 5 writes 1 then 5, while null writes only 0, so a null field
        // takes one int slot instead of two.
        if (categoryId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(categoryId)
        }
        if (mainCategoryId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(mainCategoryId)
        }
        if (isTransferable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isTransferable)
        }

        // Strings need no flag because writeString accepts null and readString returns it.
        parcel.writeString(targetMsisdn)
        parcel.writeString(msisdn)
        parcel.writeString(secretKey)
        parcel.writeString(subscriberType)
        parcel.writeString(callPlan)
        // The language flag sits between callPlan and imei, so the Creator must read it at that
        // same position.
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
    }

    class Creator : Parcelable.Creator<SubCategoryModel> {
        override fun createFromParcel(parcel: Parcel): SubCategoryModel {
            // Arguments are evaluated left to right, so each flag is read before its value, and a
            // 0 flag skips the value read entirely, matching the writer.
            return SubCategoryModel(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel?.readString(),
                    parcel?.readString(),
                    parcel?.readString(),
                    parcel?.readString(),
                    parcel?.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel?.readString(),
                    parcel?.readString(),
                    parcel?.readString(),
                    parcel?.readString()
            )
        }

        override fun newArray(size: Int): Array<SubCategoryModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field, which Android looks up by name when unparceling
         * this class.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SubCategoryModel> = Creator()
    }
}
