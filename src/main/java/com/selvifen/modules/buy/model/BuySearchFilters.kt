/*
 * Gson maps the JSON key filters into a nullable Filters value here.
 */
package com.selvifen.modules.buy.model

import com.selvifen.modules.search.model.Filters
import com.google.gson.annotations.SerializedName

data class BuySearchFilters(
    @SerializedName("filters")
    val buySearchFilter: Filters?
)
