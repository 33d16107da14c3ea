/*
 * Maps one suggestion's JSON fields onto read-only strings, each key matching its property name.
 */
package com.selvifen.modules.search.model

import com.google.gson.annotations.SerializedName

/**
 * Gson fills fields by reflection, so a missing key can leave one null.
 */
data class Suggestions(
    @SerializedName("title")
    val title: String,
    @SerializedName("keywords")
    val keywords: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("icon")
    val icon: String,
    @SerializedName("url")
    val url: String,
)
