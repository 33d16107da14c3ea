/*
 * Holds one slot entry read from JSON by Gson. @SerializedName maps the feed's all-lowercase or
 * snake_case keys, such as feedid and partner_code, onto camelCase properties.
 */
package com.selvifen.dataclass

import com.google.gson.annotations.SerializedName

/**
 * This is a plain class rather than a data class, so equality is by reference. Every property has
 * a default, so Kotlin emits a no-arg constructor, and keys missing from the JSON leave null, or 0
 * for feedId.
 */
class SlotItem(
    @SerializedName("feedid")
    val feedId: Int = 0,
    val desc: String? = null,
    val partner : String? = null,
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
    val title: String? = null,
    val image: String? = null,
    val id: String? = null,
)
