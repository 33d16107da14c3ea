/*
 * Holds one entertainment product entry with its partner, product, publication, podcast and movie
 * details; the nullable fields, such as season, episode and top banner image, may be absent.
 */
package com.ixranix.bimatri.data.remote.entity.entertainment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BannerItemModel (
        val partner: String,
        val productName: String,
        val productDescription: String,
        val productCategory: String,
        val topBannerImage: String?,
        val thumbnailImage: String,
        var productUrl: String,
        val productPublicationDate: String,
        val uid: String,
        var duration: String,
        var podcastName: String,
        var creatorName: String,
        val season: String?,
        val episode: String?,
        var movieTag: String?,
        val movieName: String?,
        val movieCategory: String?,
        val showInTopBanner : String?
): Parcelable
