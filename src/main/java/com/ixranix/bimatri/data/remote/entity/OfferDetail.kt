/*
 * Carries seven nullable text fields of an offer detail and makes them Parcelable, so they can be
 * passed through an Android Parcel. writeToParcel and the Parcel constructor must keep the same
 * field order, because a Parcel holds values by position and not by name.
 */
package com.ixranix.bimatri.data.remote.entity

import android.os.Parcel
import android.os.Parcelable

data class OfferDetail(
    val offerId: String?,
    val shortMessage: String?,
    val name: String?,
    val qty: String?,
    val validity: String?,
    val timeBrand: String?,
    val type: String?
):Parcelable {
    /**
     * Reads the seven strings back in the order writeToParcel wrote them; a field written as null
     * comes back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(offerId)
        parcel.writeString(shortMessage)
        parcel.writeString(name)
        parcel.writeString(qty)
        parcel.writeString(validity)
        parcel.writeString(timeBrand)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OfferDetail> {
        override fun createFromParcel(parcel: Parcel): OfferDetail {
            return OfferDetail(parcel)
        }

        override fun newArray(size: Int): Array<OfferDetail?> {
            return arrayOfNulls(size)
        }
    }
}
