/*
 * Gson wrapper that reads the shared no-data display object from the "favourites" key.
 */
package com.selvifen.datamodels

import com.google.gson.annotations.SerializedName

data class FavouriteNoDataObject(
    @SerializedName("favourites")
    val favourites: CommonNoDataDisplayObject?
)
