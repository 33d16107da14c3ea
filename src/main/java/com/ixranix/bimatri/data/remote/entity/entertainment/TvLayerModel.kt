/*
 * Parcelable holder, generated by @Parcelize, for a titled layer of banner items with an optional
 * position.
 */
package com.ixranix.bimatri.data.remote.entity.entertainment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TvLayerModel(
    val title: String,
    val position: Int?,
    val item: ArrayList<BannerItemModel>,
) : Parcelable
