/*
 * Parcelable holder that bundles a top banner, numbered layer sections, a leaderboard string,
 * footer items and lists of TV channels, clips and episodes, so the whole set can travel in an
 * Intent or Bundle.
 */
package com.ixranix.bimatri.data.remote.entity.entertainment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LayerModel(
    val topBanner: TopBannerModel,
    val layer1Banner: LayerBannerModel,
    val layer2Category: Layer2CategoryModel,
    val layer3Channel: Layer3ChannelModel,
    val layer4Banner: LayerBannerModel,
    val layer5Banner: LayerBannerModel,
    val leaderboard: String,
    val footer: ArrayList<FooterItemModel>,
    val tvChannels: ArrayList<LayerBannerModel>,
    val clips: ArrayList<LayerBannerModel>,
    val episodes: ArrayList<LayerBannerModel>
) : Parcelable
