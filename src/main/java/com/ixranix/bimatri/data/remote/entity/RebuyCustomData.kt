/*
 * Carries eight nullable strings and an optional nested ProductDetail, and converts them to and
 * from an Android Parcel. The Parcel constructor must read in exactly the order writeToParcel
 * writes: the eight strings, then a 0/1 int, then the product only when that int is nonzero. If a
 * field is added or moved on one side only, every later read lands on the wrong value.
 */
package com.ixranix.bimatri.data.remote.entity

import android.os.Parcel
import android.os.Parcelable

data class RebuyCustomData (
    var customData :String? = null,
    var productId:String? = null,
    var productName:String? = null,
    var productDescription:String? = null,
    var price:String? = null,
    var dataQuota:String? = null,
    var uomQuota:String? = null,
    var validity:String? = null,
    var product : ProductDetail? = null
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { ProductDetail.CREATOR.createFromParcel(parcel) }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(customData)
        parcel.writeString(productId)
        parcel.writeString(productName)
        parcel.writeString(productDescription)
        parcel.writeString(price)
        parcel.writeString(dataQuota)
        parcel.writeString(uomQuota)
        parcel.writeString(validity)
        // A null product takes one int, 0. Otherwise 1 comes first, then the product's own fields.
        if (product == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            product?.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RebuyCustomData> {
        override fun createFromParcel(parcel: Parcel): RebuyCustomData {
            return RebuyCustomData(parcel)
        }

        override fun newArray(size: Int): Array<RebuyCustomData?> {
            return arrayOfNulls(size)
        }
    }
}
