package com.selvifen.modules.search.model

import com.selvifen.modules.rewards.impoin.model.Filter
import com.google.gson.annotations.SerializedName

/**
 * @property packages list of packages
 * @property contents list of contents
 * @property searchFilters list of search filters
 * @property packsort package sort
 */

data class Filters(
    val packages: List<Filter>,
    val contents: List<Filter>,
    @SerializedName("search_filter")
    val searchFilters: List<Filter>,
    @SerializedName("packsort")
    val packsort: Filter,
)
