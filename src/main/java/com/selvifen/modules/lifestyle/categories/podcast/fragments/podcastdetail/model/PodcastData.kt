/*
 * Describes one podcast item read from JSON by Gson. @SerializedName maps keys such as "feedid" or
 * "partner_code" onto camel-case properties, and the other properties match their keys by name.
 * @Parcelize generates the Parcelable code so an item can be written to a Parcel.
 */
package com.selvifen.modules.lifestyle.categories.podcast.fragments.podcastdetail.model

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * Every constructor parameter has a default, so a JSON key that is missing leaves its property at
 * 0, 0L or null. The four var properties can be changed after parsing and are still written to the
 * parcel.
 */
@Parcelize
class PodcastData(
    @SerializedName("feedid")
    val feedId: Int = 0,
    val desc: String? = null,
    val partner: String? = null,
    @SerializedName("pubdate")
    val pubDate: String? = null,
    @SerializedName("bgimage")
    val bgImage: String? = null,
    @SerializedName("projectid")
    val projectId: String? = null,
    @SerializedName("mediatypeid")
    val mediaTypeId: String? = null,
    @SerializedName("partner_code")
    val partnerCode: String? = null,
    @SerializedName("feed_category")
    val feedCategory: String? = null,
    @SerializedName("buttontext")
    val buttonText: String? = null,
    @SerializedName("stream_type")
    val streamType: String? = null,
    @SerializedName("featured_banner")
    val featuredBanner: String? = null,
    val category: String? = null,
    val duration: String? = null,
    val creator: String? = null,
    val logo: String? = null,
    val url: String? = null,
    @SerializedName("catid")
    val catId: String? = null,
    val name: String? = null,
    var title: String? = null,
    val image: String? = null,
    val id: Int? = 0,
    var episodeRootUid: String? = null,
    var seekToPosition: Long = 0L,
    var navigationType: String? = null
) : Parcelable
