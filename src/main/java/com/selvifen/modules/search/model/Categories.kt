/*
 * Holds one search category that Gson fills from the JSON keys "title", "url" and "icon".
 */
package com.selvifen.modules.search.model

import com.google.gson.annotations.SerializedName

data class Categories(
    @SerializedName("title")
    val title: String,
    @SerializedName("url")
    val url: String,
    @SerializedName("icon")
    val icon: String,
)
