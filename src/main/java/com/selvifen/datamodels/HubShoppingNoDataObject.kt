/*
 * Wraps the shared no-data display content read from the hubshopping JSON key.
 */
package com.selvifen.datamodels

import com.google.gson.annotations.SerializedName

data class HubShoppingNoDataObject(
    @SerializedName("hubshopping")
    val hubShopping: CommonNoDataDisplayObject?
)
