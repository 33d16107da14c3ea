/*
 * Groups a list of ratings and a list of rating groups and flattens both into a Parcel in a fixed
 * order, ratings first. Reading rebuilds each list by calling the element type's CREATOR once per
 * recorded size, so the size written here decides how many elements the reader consumes.
 */
package com.ixranix.bimatri.data.remote.entity

import android.os.Parcel
import android.os.Parcelable

data class CSATRatingData(
        val csatRatings: ArrayList<CSATRatings>?,
        val csatGroups: ArrayList<CSATGroups>?
) :Parcelable {
    // Each list is a presence flag, then its size, then its elements
    constructor(source: Parcel) : this(
            if (source.readInt() == 0) null else source.readInt().let { size ->
                ArrayList<CSATRatings>(size).apply {
                    repeat(size) { add(CSATRatings.CREATOR.createFromParcel(source)) }
                }
            },
            if (source.readInt() == 0) null else source.readInt().let { size ->
                ArrayList<CSATGroups>(size).apply {
                    repeat(size) { add(CSATGroups.CREATOR.createFromParcel(source)) }
                }
            }
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        if (csatRatings == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // Written before the elements so the reader knows how many to consume; for example,
            // two ratings write 1, then 2, then both entries.
            writeInt(csatRatings.size)
            csatRatings.forEach { it.writeToParcel(dest, flags) }
        }
        if (csatGroups == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(csatGroups.size)
            csatGroups.forEach { it.writeToParcel(dest, flags) }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CSATRatingData> = object : Parcelable.Creator<CSATRatingData> {
            override fun createFromParcel(source: Parcel): CSATRatingData = CSATRatingData(source)
            override fun newArray(size: Int): Array<CSATRatingData?> = arrayOfNulls(size)
        }
    }
}
