/*
 * Lets three nullable DataHomeBiller lists pass through an Android Parcel. The Parcel constructor
 * and writeToParcel both use the companion's helpers, handling topCarousel, menuIcons and
 * bottomImage in that same order. A Parcel is read back by position, so both sides must keep that
 * order. Each item is written and read by DataHomeBiller's own writeToParcel and CREATOR.
 */
package com.ixranix.bimatri.data.remote.entity

import android.os.Parcel
import android.os.Parcelable

 data class DataHome(
    val topCarousel: List<DataHomeBiller>?,
    val menuIcons: List<DataHomeBiller>?,
    val bottomImage: List<DataHomeBiller>?
):Parcelable{
    constructor(parcel: Parcel) : this(
        readBillers(parcel),
        readBillers(parcel),
        readBillers(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        writeBillers(parcel, topCarousel, flags)
        writeBillers(parcel, menuIcons, flags)
        writeBillers(parcel, bottomImage, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DataHome> {
        override fun createFromParcel(parcel: Parcel): DataHome {
            return DataHome(parcel)
        }

        override fun newArray(size: Int): Array<DataHome?> {
            return arrayOfNulls(size)
        }

        // Each list is stored as a presence flag, then its size and its items
        private fun readBillers(parcel: Parcel): List<DataHomeBiller>? {
            // A zero flag gives back null rather than an empty list, so null and empty lists stay
            // distinct after the round trip.
            if (parcel.readInt() == 0) {
                return null
            }
            val size = parcel.readInt()
            val list = ArrayList<DataHomeBiller>(size)
            for (i in 0 until size) {
                list.add(DataHomeBiller.CREATOR.createFromParcel(parcel))
            }
            return list
        }

        private fun writeBillers(parcel: Parcel, billers: List<DataHomeBiller>?, flags: Int) {
            if (billers == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // Example: a list of two billers is written as 1, then 2, then the fields of each
                // biller in list order.
                parcel.writeInt(billers.size)
                for (biller in billers) {
                    biller.writeToParcel(parcel, flags)
                }
            }
        }
    }
}
