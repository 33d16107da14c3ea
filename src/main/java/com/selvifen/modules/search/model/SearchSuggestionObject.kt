package com.selvifen.modules.search.model

import com.selvifen.dataclass.CommonObject
import com.google.gson.annotations.SerializedName

/**
 * The typing suggestions answer: suggestions and matching categories under "data".
 */
data class SearchSuggestionObject(
    @SerializedName("data")
    var data: Data
) : CommonObject()
