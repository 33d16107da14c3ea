/*
 * Holds a named banner and its list of items, and parcels them as the name, then the item count,
 * then each item written inline.
 */
package com.ixranix.bimatri.data.remote.entity.entertainment

import android.os.Parcel
import com.ixranix.bimatri.data.remote.entity.readInline
import android.os.Parcelable

import java.util.ArrayList

data class TopBannerModel(
    val bannerName : String,
    val item : ArrayList<BannerItemModel>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bannerName)
        parcel.writeInt(item.size)
        for (items in item) {
            items.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TopBannerModel> {
        override fun createFromParcel(parcel: Parcel): TopBannerModel {
            val bannerName = parcel.readString()
            val size = parcel.readInt()
            val item = ArrayList<BannerItemModel>(size)
            for (i in 0 until size) {
                // Loops as many times as the count written earlier, so a count of zero gives an
                // empty list; readInline must consume exactly what each item's writeToParcel
                // wrote, or every later item shifts.
                item.add(parcel.readInline<BannerItemModel>())
            }
            // The !! throws a NullPointerException if the name read back is null.
            return TopBannerModel(bannerName!!, item)
        }

        override fun newArray(size: Int): Array<TopBannerModel?> {
            return arrayOfNulls(size)
        }
    }
}
