/*
 * Wraps a display name, product id and category as a Parcelable. Its three nullable strings are
 * written by writeToParcel and read back in the same order by the nested Creator, which is exposed
 * through CREATOR.
 */
package com.ixranix.bimatri.data.remote.entity

import android.os.Parcel
import android.os.Parcelable

data class SubCategoryProductBillModel(
        var displayName: String?,
        var bimaProductId: String?,
        var category: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(displayName)
        parcel.writeString(bimaProductId)
        parcel.writeString(category)
    }

    class Creator : Parcelable.Creator<SubCategoryProductBillModel> {
        /**
         * Reads displayName, bimaProductId and category in the order they were written, and a null
         * that was written comes back as null.
         */
        override fun createFromParcel(parcel: Parcel): SubCategoryProductBillModel {
            return SubCategoryProductBillModel(
                    parcel?.readString(),
                    parcel?.readString(),
                    parcel?.readString()
            )
        }

        override fun newArray(size: Int): Array<SubCategoryProductBillModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubCategoryProductBillModel> = Creator()
    }
}
