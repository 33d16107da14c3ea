/*
 * Parcelable pair of plan name and price, where only price can be reassigned; both may be null and
 * go through a Parcel in declaration order.
 */
package com.ixranix.bimatri.data.remote.entity

import android.os.Parcel
import android.os.Parcelable

data class PriceDetail(
    val planName:String?,
    var price:String?
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(planName)
        parcel.writeString(price)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PriceDetail> = object : Parcelable.Creator<PriceDetail> {
            override fun createFromParcel(parcel: Parcel): PriceDetail {
                // Data-class equality covers both fields, so a copy read back from a Parcel equals
                // the one written.
                return PriceDetail(parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<PriceDetail?> {
                return arrayOfNulls(size)
            }
        }
    }
}
