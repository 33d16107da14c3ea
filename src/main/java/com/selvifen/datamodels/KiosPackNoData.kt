/*
 * Wraps the no-data display object that Gson reads from the JSON key kiospackages.
 */
package com.selvifen.datamodels

import com.google.gson.annotations.SerializedName

data class KiosPackNoData(
    @SerializedName("kiospackages")
    val kiosPack: CommonNoDataDisplayObject?
)
