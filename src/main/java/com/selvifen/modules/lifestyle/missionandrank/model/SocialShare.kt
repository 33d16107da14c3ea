/*
 * Holds the title, description and link for a social share, which Gson reads from the JSON keys of
 * the same names.
 */
package com.selvifen.modules.lifestyle.missionandrank.model

import com.google.gson.annotations.SerializedName

data class SocialShare(
    @SerializedName("description")
    val description: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("url")
    val url: String
)
