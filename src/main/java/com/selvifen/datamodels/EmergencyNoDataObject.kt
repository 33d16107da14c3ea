/*
 * Gson wrapper that reads the shared no-data display object from the "emergencyservice" key.
 */
package com.selvifen.datamodels

import com.google.gson.annotations.SerializedName

data class EmergencyNoDataObject(
    @SerializedName("emergencyservice")
    val emergencyService: CommonNoDataDisplayObject?
)
