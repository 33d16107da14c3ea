/*
 * Wraps a nullable, mutable list of package suggestions read from the JSON data key.
 */
package com.selvifen.modules.search.model

import com.selvifen.dataclass.CommonObject
import com.google.gson.annotations.SerializedName

data class SearchPackageSuggestionObject(
    @SerializedName("data")
    var data: ArrayList<PackagesSuggestionData>?
):CommonObject()
