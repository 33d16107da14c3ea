/*
 * Gson maps the JSON key outletlocation onto one nullable CommonNoDataDisplayObject.
 */
package com.selvifen.datamodels

import com.google.gson.annotations.SerializedName

data class OutletNoDataObject(
    @SerializedName("outletlocation")
    val outletLocation: CommonNoDataDisplayObject?
)
