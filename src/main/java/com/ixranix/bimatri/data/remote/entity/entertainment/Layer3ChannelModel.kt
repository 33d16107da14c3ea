/*
 * Holds a banner name and a list of channel items and moves them through a Parcel. The name is
 * written first, then the item count, then each item's parcel data. The Parcel constructor
 * consumes them in that order.
 */
package com.ixranix.bimatri.data.remote.entity.entertainment

import android.os.Parcel
import com.ixranix.bimatri.data.remote.entity.readInline
import android.os.Parcelable

data class Layer3ChannelModel(
    val bannerName: String,
    val item: ArrayList<ChannelItemModel>
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.let {
            val mutableList = mutableListOf<ChannelItemModel>()
            // The loop bound is the single Int that writeToParcel stored as item.size. For
            // example, 2 reads exactly two items and leaves the parcel positioned after them.
            for (i in 0 until it.readInt()) {
                mutableList.add(it.readInline<ChannelItemModel>())
            }
            mutableList
        } as ArrayList <ChannelItemModel>
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(bannerName)
        out.writeInt(item.size)
        for (it in item) {
            it.writeToParcel(out, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<Layer3ChannelModel> {
        override fun createFromParcel(parcel: Parcel): Layer3ChannelModel {
            return Layer3ChannelModel(parcel)
        }

        override fun newArray(size: Int): Array<Layer3ChannelModel?> {
            return arrayOfNulls(size)
        }
    }

}
