/*
 * Carries the same JSON-mapped suggestion fields as Suggestions, plus a type string.
 */
package com.selvifen.modules.search.model

import com.google.gson.annotations.SerializedName

/**
 * Type has no SerializedName, so Gson matches it to the JSON key named type.
 */
data class SuggestionsCategory(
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
    val type: String
)
