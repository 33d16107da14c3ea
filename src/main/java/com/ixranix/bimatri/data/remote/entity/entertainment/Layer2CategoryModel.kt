/*
 * Holds a banner name and a list of category items and moves them through a Parcel. The name goes
 * first, then the item count, then each item's own parcel data. The Parcel constructor reads them
 * back in that same order.
 */
package com.ixranix.bimatri.data.remote.entity.entertainment

import android.os.Parcel
import com.ixranix.bimatri.data.remote.entity.readInline
import android.os.Parcelable

data class Layer2CategoryModel(
    val bannerName: String,
    val item: ArrayList<CategoryItemModel>,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.let {
            val mutableList = mutableListOf<CategoryItemModel>()
            // The count is read once, when the range is built, so a count of 0 gives an empty list
            // and reads no items.
            for (i in 0 until it.readInt()) {
                mutableList.add(it.readInline<CategoryItemModel>())
            }
            mutableList
        } as ArrayList<CategoryItemModel>,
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

    companion object CREATOR : Parcelable.Creator<Layer2CategoryModel> {
        override fun createFromParcel(parcel: Parcel): Layer2CategoryModel {
            return Layer2CategoryModel(parcel)
        }

        override fun newArray(size: Int): Array<Layer2CategoryModel?> {
            return arrayOfNulls(size)
        }
    }
}
