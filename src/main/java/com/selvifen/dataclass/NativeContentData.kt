/*
 * Holds a native content feed that Gson parses from JSON, mapping keys such as feedid and
 * top_banner onto these properties.
 */
package com.selvifen.dataclass

import com.google.gson.annotations.SerializedName

/**
 * Only topBanner is declared nullable.
 */
data class NativeContentData(
    val category: String,
    @SerializedName("feed_category")
    val feedCategory: String,
    @SerializedName("feedid")
    val feedId: String,
    val items: List<NCItem>,
    val partner: String,
    @SerializedName("partner_image")
    val partnerImage: String,
    @SerializedName("partner_promo")
    val partnerPromo: String,
    @SerializedName("top_banner")
    val topBanner: String?,
    val type: String
)
