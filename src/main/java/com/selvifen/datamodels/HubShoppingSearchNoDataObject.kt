/*
 * Wraps the shared no-data display content read from the hubshoppingsearch JSON key.
 */
package com.selvifen.datamodels

import com.google.gson.annotations.SerializedName

data class HubShoppingSearchNoDataObject(
    @SerializedName("hubshoppingsearch")
    val hubShoppingSearch: CommonNoDataDisplayObject?
)
