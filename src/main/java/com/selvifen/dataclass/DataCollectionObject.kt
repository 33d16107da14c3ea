/*
 * Gson wrapper exposing the JSON data object as a nullable dataCollectionData.
 */
package com.selvifen.dataclass

import com.google.gson.annotations.SerializedName

data class DataCollectionObject(
    @SerializedName("data")
    val dataCollectionData: DataCollectionData?
)
