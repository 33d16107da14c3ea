/*
 * Holds the banner text and image fields for one language; Gson maps the JSON keys sicon,
 * active_title and active_banner onto the camel-case properties.
 */
package com.selvifen.modules.myim3.model

import com.google.gson.annotations.SerializedName

data class Banner(
    val icon: String,
    @SerializedName("sicon")
    val sIcon: String,
    val promo: String,
    val image: String,
    @SerializedName("active_title")
    val activeTitle: String,
    @SerializedName("active_banner")
    val activeBanner: String
)
