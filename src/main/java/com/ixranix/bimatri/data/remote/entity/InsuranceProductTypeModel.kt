/*
 * One product type from the server; position arrives as a String and isActive as an Int.
 */
package com.ixranix.bimatri.data.remote.entity

import com.google.gson.annotations.SerializedName

class InsuranceProductTypeModel(
    @SerializedName("productType") val productType: String,
    @SerializedName("position") val position: String,
    @SerializedName("isActive") val isActive: Int
)
