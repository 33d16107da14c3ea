/*
 * Groups one top banner with three layer models, a first banner layer, a category layer and a
 * channel layer, and parcels them by letting each part write itself inline into the same Parcel,
 * one after another.
 */
package com.ixranix.bimatri.data.remote.entity.entertainment

import android.os.Parcel
import android.os.Parcelable

data class PodcastLayerModel(
    val topBanner : TopBannerModel,
    val layer1Banner : LayerBannerModel,
    val layer2Category : LayerBannerModel,
    val layer3Channel : LayerBannerModel,
) : Parcelable {
    /**
     * No count, type tag or null marker separates the parts, so these four reads must follow the
     * exact order of writeToParcel, and each creator must consume exactly what its matching
     * writeToParcel wrote.
     */
    constructor(parcel: Parcel) : this(
        TopBannerModel.createFromParcel(parcel), LayerBannerModel.createFromParcel(parcel),
        LayerBannerModel.createFromParcel(parcel), LayerBannerModel.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        topBanner.writeToParcel(parcel, flags)
        layer1Banner.writeToParcel(parcel, flags)
        layer2Category.writeToParcel(parcel, flags)
        layer3Channel.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PodcastLayerModel> {
        override fun createFromParcel(parcel: Parcel): PodcastLayerModel {
            return PodcastLayerModel(parcel)
        }

        override fun newArray(size: Int): Array<PodcastLayerModel?> {
            return arrayOfNulls(size)
        }
    }
}
