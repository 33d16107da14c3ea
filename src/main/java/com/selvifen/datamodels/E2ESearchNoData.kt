/*
 * Gson wrapper that reads the shared no-data display object from the "e2esearch" key.
 */
package com.selvifen.datamodels

import com.google.gson.annotations.SerializedName

data class E2ESearchNoData(
    @SerializedName("e2esearch")
    val e2eSearch: CommonNoDataDisplayObject?
)
