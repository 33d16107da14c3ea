/*
 * Passes a PDAM product's fee, area, cluster and partner product id through a Parcel as six
 * nullable strings. writeToParcel writes them in declaration order and the Parcel constructor
 * reads them back in that same order. Adding or moving a field therefore means changing both sides
 * together.
 */
package com.ixranix.bimatri.data.remote.entity

import android.os.Parcel
import android.os.Parcelable

class PDAMProductDetail(
    val adminFee: String?,
    val area: String?,
    val areaId: String?,
    val cluster: String?,
    val clusterId: String?,
    val partnerProductId: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(adminFee)
        parcel.writeString(area)
        parcel.writeString(areaId)
        parcel.writeString(cluster)
        parcel.writeString(clusterId)
        parcel.writeString(partnerProductId)
    }

    /**
     * Returns 0 because only strings are written and no file descriptors are included.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PDAMProductDetail> {
        override fun createFromParcel(parcel: Parcel): PDAMProductDetail {
            return PDAMProductDetail(parcel)
        }

        override fun newArray(size: Int): Array<PDAMProductDetail?> {
            return arrayOfNulls(size)
        }
    }
}
