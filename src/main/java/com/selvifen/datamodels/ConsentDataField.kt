/*
 * Gson-mapped consent card data with text, colors, two optional buttons and an optional promo; the
 * string fields default to empty.
 */
package com.selvifen.datamodels

import com.google.gson.annotations.SerializedName

/**
 * SerializedName maps JSON keys onto these properties; the key negetivebutton must match incoming
 * JSON exactly as spelled.
 */
data class ConsentDataField(
    val icon: String = "",
    val title: String = "",
    val desc: String = "",
    @SerializedName(value = "positivebutton")
    val positiveButton: UCPButtons?,
    @SerializedName(value = "negetivebutton")
    val negativeButton: UCPButtons?,
    @SerializedName(value = "bg_color")
    val bgColor: String = "",
    val promo: UCPPromo?,
    @SerializedName(value = "title_color")
    val titleColor: String = "",
    @SerializedName(value = "desc_color")
    val descColor: String = ""
)
