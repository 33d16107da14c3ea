/*
 * Gson maps snake_case JSON keys such as mapping_field and sort_type onto these camelCase
 * properties.
 */
package com.selvifen.modules.buy.model

import com.google.gson.annotations.SerializedName

/**
 * Even min_value and max_value stay strings, so convert them before comparing numerically.
 */
data class Option(
    val icon: String,
    val id: String,
    @SerializedName("mapping_field")
    val mappingField: String,
    @SerializedName("mapping_value")
    val mappingValue: String,
    @SerializedName("max_value")
    val maxValue: String,
    @SerializedName("min_value")
    val minValue: String,
    @SerializedName("sort_type")
    val sortType: String,
    val `val`: String
)
