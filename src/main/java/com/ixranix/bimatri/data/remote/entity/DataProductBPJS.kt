/*
 * Moves BPJS product data between Android components by flattening it into a Parcel and rebuilding
 * it from one. writeToParcel writes the four properties in declaration order, and each starts with
 * an int flag: 0 for null, 1 for present. Lists then write their size, followed by each element
 * written by that element's own writeToParcel. CREATOR.createFromParcel reads the same flags and
 * values in the same order, so any change on one side must be mirrored on the other.
 */
package com.ixranix.bimatri.data.remote.entity

import android.os.Parcel
import android.os.Parcelable

data class DataProductBPJS(
    val subCategories: List<SubCategoryProductBillModel>?,
    val bpjsProductDetails: List<BPJSProductDetail>?,
    val wordings: Wordings?,
    val savedBilledCount: Boolean?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (subCategories == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(subCategories.size)
            // A list of two items is laid out as 1, 2, item, item, while a null list is just 0. An
            // empty list writes 1, 0 and reads back as an empty list rather than null.
            subCategories.forEach { it.writeToParcel(parcel, flags) }
        }
        if (bpjsProductDetails == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(bpjsProductDetails.size)
            bpjsProductDetails.forEach { it.writeToParcel(parcel, flags) }
        }
        if (wordings == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            wordings.writeToParcel(parcel, flags)
        }
        if (savedBilledCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nullable Boolean takes one or two ints: 0 for null, 1 1 for true, or 1 0 for
            // false.
            parcel.writeInt(if (savedBilledCount) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each read here must match the write order above exactly. A skipped or extra read shifts
     * every later value and corrupts the rest of the Parcel.
     */
    companion object CREATOR : Parcelable.Creator<DataProductBPJS> {
        override fun createFromParcel(parcel: Parcel): DataProductBPJS {
            return DataProductBPJS(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // The size read here tells the loop how many elements to consume. This leaves
                    // the Parcel positioned at the next property's flag.
                    val size = parcel.readInt()
                    val array = ArrayList<SubCategoryProductBillModel>(size)
                    for (i in 0 until size) {
                        array.add(
                            SubCategoryProductBillModel.CREATOR.createFromParcel(
                                parcel
                            )
                        )
                    }
                    array
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val array = ArrayList<BPJSProductDetail>(size)
                    for (i in 0 until size) {
                        array.add(BPJSProductDetail.CREATOR.createFromParcel(parcel))
                    }
                    array
                },
                if (parcel.readInt() == 0) null else Wordings.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<DataProductBPJS?> {
            return arrayOfNulls(size)
        }
    }


}
