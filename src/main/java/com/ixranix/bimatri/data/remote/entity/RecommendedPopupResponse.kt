/*
 * Wraps a status flag, message, numeric code and an optional list of popup data, and parcels them
 * in a fixed order. The list is encoded as a presence flag, a count and then each item inline, and
 * createFromParcel rebuilds it in that same order.
 */
package com.ixranix.bimatri.data.remote.entity

import android.os.Parcel
import android.os.Parcelable

data class RecommendedPopupResponse(
    var status: Boolean,
    var message: String,
    var code: Int,
    var data: List<RecommendedPopupData>?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (status) 1 else 0)
        parcel.writeString(message)
        parcel.writeInt(code)
        // Presence flag, then the size and each item written in place
        val data = this.data
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(data.size)
            for (item in data) {
                // Items are written back to back with no separators, so the reader must consume
                // exactly the fields each item wrote. Otherwise every following item and field
                // would be misread.
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RecommendedPopupResponse> {
        override fun createFromParcel(parcel: Parcel): RecommendedPopupResponse {
            val status = parcel.readInt() != 0
            val message = parcel.readString()!!
            val code = parcel.readInt()
            // A flag of 0 gives a null list, while 1 followed by a count of 0 gives an empty list,
            // so null and empty survive the round trip as different values. Two items are read as
            // 1, 2, item, item.
            val data = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<RecommendedPopupData>(size)
                for (index in 0 until size) {
                    list.add(RecommendedPopupData.CREATOR.createFromParcel(parcel))
                }
                list
            }
            return RecommendedPopupResponse(status, message, code, data)
        }

        override fun newArray(size: Int): Array<RecommendedPopupResponse?> {
            return arrayOfNulls(size)
        }
    }

}
