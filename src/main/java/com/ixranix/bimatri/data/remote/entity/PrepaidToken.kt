/*
 * Parcelable holder of five nullable, mutable strings; writeToParcel and CREATOR must keep the
 * same field order, since a Parcel stores values by position, not by name.
 */
package com.ixranix.bimatri.data.remote.entity

import android.os.Parcel
import android.os.Parcelable

class PrepaidToken(
    var bimaProductId:String?,
    var tokenName:String?,
    var tokenAmount:String?,
    var partnerProductId:String?,
    var adminFee:String?
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order bimaProductId, tokenName, tokenAmount, partnerProductId, adminFee is
        // what createFromParcel depends on.
        parcel.writeString(bimaProductId)
        parcel.writeString(tokenName)
        parcel.writeString(tokenAmount)
        parcel.writeString(partnerProductId)
        parcel.writeString(adminFee)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PrepaidToken> = object : Parcelable.Creator<PrepaidToken> {
            override fun createFromParcel(parcel: Parcel): PrepaidToken {
                // Each readString feeds the constructor parameter at the same position, so a new
                // field needs a matching write and read in both places.
                return PrepaidToken(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<PrepaidToken?> {
                return arrayOfNulls(size)
            }
        }
    }
}
