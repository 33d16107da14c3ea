/*
 * Puts status, message and code around a data list of VehicleDetail; as a data class it compares
 * by value.
 */
package com.ixranix.bimatri.data.remote.entity

import com.google.gson.annotations.SerializedName

data class InsuranceVehicleResponse(
    @SerializedName("status") val status: Boolean,
    @SerializedName("message") val message: String,
    @SerializedName("code") val code: Int,
    @SerializedName("data") val data: List<VehicleDetail>
)
