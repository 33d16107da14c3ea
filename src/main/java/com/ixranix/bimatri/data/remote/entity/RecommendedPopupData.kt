/*
 * Converts three nullable strings and two plain ints to and from a Parcel. Both sides handle the
 * fields in declaration order, and the Parcel constructor must keep that order so each read lands
 * on the value written at the same position.
 */
package com.ixranix.bimatri.data.remote.entity

import android.os.Parcel
import android.os.Parcelable

data class RecommendedPopupData(
        var promoType:String?,
        var promoRefId:String?,
        var bannerUrl:String?,
        var sequence:Int,
        var occurrence:Int
) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(promoType)
        parcel.writeString(promoRefId)
        parcel.writeString(bannerUrl)
        // sequence and occurrence are non-null Ints, so they are written directly with no 0/1
        // presence flag before them.
        parcel.writeInt(sequence)
        parcel.writeInt(occurrence)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RecommendedPopupData> {
        override fun createFromParcel(parcel: Parcel): RecommendedPopupData {
            return RecommendedPopupData(parcel)
        }

        override fun newArray(size: Int): Array<RecommendedPopupData?> {
            return arrayOfNulls(size)
        }
    }
}
