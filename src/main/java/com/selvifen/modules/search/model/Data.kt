package com.selvifen.modules.search.model

import com.google.gson.annotations.SerializedName

/**
 * @property suggestions list of suggestions
 * @property categories list of categories
 */
data class Data(
    @SerializedName("suggestions")
    var suggestions: List<Suggestions>? = null,
    @SerializedName("categories")
    var categories: List<Categories>? = null,
    var suggestionsCategory: List<SuggestionsCategory>? = null
)
