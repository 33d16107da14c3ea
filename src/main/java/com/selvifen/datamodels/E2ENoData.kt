/*
 * Gson wrapper that reads the shared no-data display object from the "e2e" key.
 */
package com.selvifen.datamodels

import com.google.gson.annotations.SerializedName

data class E2ENoData(
    @SerializedName("e2e")
    val e2e: CommonNoDataDisplayObject?
)
