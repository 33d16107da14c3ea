/*
 * Makes a five-field record Parcelable: writeToParcel writes the fields in a fixed order, and
 * CREATOR rebuilds the record through the Parcel constructor, which reads them back in that same
 * order.
 */
package com.ixranix.bimatri.data.remote.entity

import android.os.Parcel
import android.os.Parcelable

data class SubProductDetail(
    val bottomLeft: String? = "",
    val bottomRight: String? = "",
    val child: Any? = null,
    val iconCode: String? = "",
    val value: String? = ""
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(SubProductDetail::class.java.classLoader),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bottomLeft)
        parcel.writeString(bottomRight)
        // child is typed Any?, so it goes through writeValue, and the matching readValue needs a
        // class loader to restore it; reordering any write here without changing the reads breaks
        // unparceling.
        parcel.writeValue(child)
        parcel.writeString(iconCode)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SubProductDetail> {
        override fun createFromParcel(parcel: Parcel): SubProductDetail {
            return SubProductDetail(parcel)
        }

        override fun newArray(size: Int): Array<SubProductDetail?> {
            return arrayOfNulls(size)
        }
    }

}
