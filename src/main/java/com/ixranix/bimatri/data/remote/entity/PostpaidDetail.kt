/*
 * Makes a mutable pair of nullable strings Parcelable, so it can be written to a Parcel and
 * rebuilt from it in one fixed field order.
 */
package com.ixranix.bimatri.data.remote.entity

import android.os.Parcel
import android.os.Parcelable

class PostpaidDetail(
    var partnerProductId: String?,
    var adminFee: String?
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(partnerProductId)
        parcel.writeString(adminFee)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PostpaidDetail> = object : Parcelable.Creator<PostpaidDetail> {
            override fun createFromParcel(parcel: Parcel): PostpaidDetail {
                // Reads in the order writeToParcel wrote, partnerProductId first and then
                // adminFee; swapping either side would mix up the two values.
                return PostpaidDetail(parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<PostpaidDetail?> {
                return arrayOfNulls(size)
            }
        }
    }

}
