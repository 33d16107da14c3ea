/*
 * Maps the helpsearch key to a no-data display entry, possibly null.
 */
package com.selvifen.datamodels

import com.google.gson.annotations.SerializedName

data class SearchNoData(
    @SerializedName("helpsearch")
    val helpSearch: CommonNoDataDisplayObject?
)
