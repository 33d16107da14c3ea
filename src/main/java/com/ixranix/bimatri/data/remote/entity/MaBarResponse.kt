/*
 * Packs a home model, a banner list and a detail model into one Parcel and unpacks them in that
 * same sequence. Nested models write their fields straight into the parcel with no type marker, so
 * any change to the order on one side must be mirrored on the other.
 */
package com.ixranix.bimatri.data.remote.entity

import android.os.Parcel
import android.os.Parcelable

data class MaBarResponse(
        val homeScreen: HomeModel,
        val banners: List<BannerModel>, val detail: DetailModel) : Parcelable {
    constructor(parcel: Parcel) : this(
            HomeModel.CREATOR.createFromParcel(parcel),
            // banner count followed by each banner, as written in writeToParcel
            List(parcel.readInt()) { parcel.readInline<BannerModel>() },
            parcel.readInline<DetailModel>()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        homeScreen.writeToParcel(parcel, flags)
        // An empty banner list writes 0, so the reader builds an empty list.
        parcel.writeInt(banners.size)
        banners.forEach {
            it.writeToParcel(parcel, flags)
        }

        detail.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MaBarResponse> {
        override fun createFromParcel(parcel: Parcel): MaBarResponse {
            return MaBarResponse(parcel)
        }

        override fun newArray(size: Int): Array<MaBarResponse?> {
            return arrayOfNulls(size)
        }
    }
}
