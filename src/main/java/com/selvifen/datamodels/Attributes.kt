/*
 * Holds banner text, image and link values that Gson parses, mapping lowercase and snake_case JSON
 * keys onto camelCase properties.
 */
package com.selvifen.datamodels

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-arg constructor and absent JSON keys
 * keep these defaults.
 */
data class Attributes(
    @SerializedName("buttontext") val buttonText: String? = null,
    val description: String = "",
    @SerializedName("home_banner") val homeBanner: String = "",
    @SerializedName("home_banner_url") val homeBannerUrl: String = "",
    @SerializedName("validity") val validityDate: String = "",
    var title: String = ""
)
