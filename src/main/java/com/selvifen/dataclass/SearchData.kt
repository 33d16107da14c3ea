/*
 * Pairs a search category title with its list of popular searches, both read from JSON by Gson.
 */
package com.selvifen.dataclass

import com.google.gson.annotations.SerializedName

data class SearchData(
    @SerializedName("cat_title")
    val catTitle : String? = "",
    @SerializedName("popular_search")
    val popularSearch : List<PopularSearch>?,
)
