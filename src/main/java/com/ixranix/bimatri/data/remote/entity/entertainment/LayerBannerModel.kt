/*
 * Holds a named banner layer with an optional homepage count, an optional position, a mutable
 * optional type string and a list of banner items, and moves them through a Parcel. Fields go out
 * in a fixed order: name, flagged count, flagged position, type string, item count, then each
 * item. The Parcel constructor reads them in that same order.
 */
package com.ixranix.bimatri.data.remote.entity.entertainment

import android.os.Parcel
import com.ixranix.bimatri.data.remote.entity.readInline
import android.os.Parcelable

data class LayerBannerModel(
    val bannerName: String,
    val noOfBannersInHomepage: Int?,
    val position: Int?,
    var layerTvType: String?,
    val item: ArrayList<BannerItemModel>,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.let {
            val mutableList = mutableListOf<BannerItemModel>()
            for (i in 0 until it.readInt()) {
                mutableList.add(it.readInline<BannerItemModel>())
            }
            mutableList
        } as ArrayList<BannerItemModel>,
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(bannerName)
        if (noOfBannersInHomepage == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(noOfBannersInHomepage)
        }
        if (position == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(position)
        }
        out.writeString(layerTvType)

        out.writeInt(item.size)
        for (it in item) {
            it.writeToParcel(out, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<LayerBannerModel> {
        override fun createFromParcel(parcel: Parcel): LayerBannerModel {
            return LayerBannerModel(parcel)
        }

        override fun newArray(size: Int): Array<LayerBannerModel?> {
            return arrayOfNulls(size)
        }
    }
}
