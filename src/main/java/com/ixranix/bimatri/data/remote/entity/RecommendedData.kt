/*
 * Converts an optional list of ProductDetail items to and from a Parcel, keeping a null list
 * distinct from an empty one. The constructor mirrors writeToParcel step by step and hands each
 * item's bytes to ProductDetail's own writer and creator.
 */
package com.ixranix.bimatri.data.remote.entity

import android.os.Parcel
import android.os.Parcelable

data class RecommendedData(
    val products: ArrayList<ProductDetail>?
) : Parcelable {
    // Presence flag, then item count, then each product without a per-item flag
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else {
            // The stored count becomes the initial capacity. A count of 0 yields an empty list,
            // not null.
            val size = parcel.readInt()
            val list = ArrayList<ProductDetail>(size)
            repeat(size) { list.add(ProductDetail.CREATOR.createFromParcel(parcel)) }
            list
        }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (products == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(products.size)
            // A list of two products is written as 1, then 2, then each product's fields back to
            // back.
            for (product in products) {
                product.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RecommendedData> {
        override fun createFromParcel(parcel: Parcel): RecommendedData {
            return RecommendedData(parcel)
        }

        override fun newArray(size: Int): Array<RecommendedData?> {
            return arrayOfNulls(size)
        }
    }
}
