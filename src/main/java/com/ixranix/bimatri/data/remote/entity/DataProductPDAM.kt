/*
 * Parcels PDAM product data with the same flag-then-value layout as the BPJS class, except for
 * savedBilledCount. That field is a String and is written with writeString without a separate
 * flag. The two list properties and wordings each write 0 for null, or 1 followed by their
 * content. createFromParcel reads them back in declaration order and ends with readString. Any
 * change to field order or layout must therefore be made in both methods together.
 */
package com.ixranix.bimatri.data.remote.entity

import android.os.Parcel
import android.os.Parcelable

data class DataProductPDAM(
    val subCategories: List<SubCategoryProductBillModel>?,
    val pdamProductDetails: List<PDAMProductDetail>?,
    val wordings: Wordings?,
    val savedBilledCount: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (subCategories == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(subCategories.size)
            subCategories.forEach { it.writeToParcel(parcel, flags) }
        }
        if (pdamProductDetails == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(pdamProductDetails.size)
            pdamProductDetails.forEach { it.writeToParcel(parcel, flags) }
        }
        if (wordings == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            wordings.writeToParcel(parcel, flags)
        }
        // No presence flag is needed here, because Parcel.writeString stores null itself and the
        // closing readString returns it.
        parcel.writeString(savedBilledCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DataProductPDAM> {
        override fun createFromParcel(parcel: Parcel): DataProductPDAM {
            return DataProductPDAM(
                if (parcel.readInt() == 0) {
                    null
                } else {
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
                    // A list written as 1, 3, item, item, item is read here as size 3. The loop
                    // then consumes exactly three elements.
                    val size = parcel.readInt()
                    val array = ArrayList<PDAMProductDetail>(size)
                    for (i in 0 until size) {
                        array.add(PDAMProductDetail.createFromParcel(parcel))
                    }
                    array
                },
                if (parcel.readInt() == 0) null else Wordings.CREATOR.createFromParcel(parcel),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DataProductPDAM?> {
            return arrayOfNulls(size)
        }
    }
}
