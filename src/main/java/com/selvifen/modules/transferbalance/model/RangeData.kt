/*
 * Gson-mapped fee range: minimum, maximum and fee, all kept as raw strings.
 */
package com.selvifen.modules.transferbalance.model

import com.google.gson.annotations.SerializedName

data class RangeData(
    @SerializedName("minvalue")
    val minValue: String,
    @SerializedName("maxvalue")
    val maxValue: String,
    @SerializedName("fee")
    val fee: String
)
