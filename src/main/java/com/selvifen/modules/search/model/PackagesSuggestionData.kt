/*
 * Describes one suggested package read from JSON by Gson, with its code, name, prices, image,
 * validity, link and optional renewal and type fields.
 */
package com.selvifen.modules.search.model

import com.google.gson.annotations.SerializedName

/**
 * Both tariffs default to 0.0, and discountPercentage is a var with no SerializedName, so it can
 * be set after parsing.
 */
data class PackagesSuggestionData(
    @SerializedName("pvr_code")
    val pvr_code: String,
    @SerializedName("package_name")
    val packageName: String,
    @SerializedName("original_tariff")
    val originalTariff: Double = 0.0,
    @SerializedName("tariff")
    val tariff: Double = 0.0,
    @SerializedName("package_highlight_image")
    val packageHighlightImage: String,
    @SerializedName("validity_type")
    val validity_type: String,
    @SerializedName("url")
    val url: String,
    var discountPercentage: String? = null,
    @SerializedName("package_footer_desc")
    val packageFooterDesc: String,
    @SerializedName("duration_month")
    val durationMonth: String? = null,
    @SerializedName("auto_renew")
    val autoRenew: String? = null,
    @SerializedName("cvmType")
    val cvmType: String? = null
)
