/*
 * Holds the voucher screen's texts and image or link strings, filled by Gson from JSON. Annotated
 * properties read snake_case keys, and the last four read keys spelled exactly like the property
 * names.
 */
package com.selvifen.datamodels

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor, and Gson leaves
 * any key missing from the JSON as an empty string.
 */
data class VoucherAvailable(
    @SerializedName("button1_url") val button1Url: String = "",
    @SerializedName("top_title") val topTitle: String = "",
    @SerializedName("top_desc") val topDesc: String = "",
    @SerializedName("header_title") val headerTitle: String = "",
    @SerializedName("top_icon") val topIcon: String = "",

    @SerializedName("bg_image") val bgImage: String = "",
    @SerializedName("card_url") val cardUrl: String = "",
    @SerializedName("card_description") val cardDescription: String = "",
    @SerializedName("button2_url") val button2Url: String = "",

    @SerializedName("card_banner") val cardBanner: String = "",
    @SerializedName("card_title") val cardTitle: String = "",

    val button1: String = "",
    val button2: String = "",
    val description: String = "",
    val description1: String = ""

)
