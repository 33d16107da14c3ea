/*
 * Groups the products of one product type with the partner they belong to, as parsed by Gson.
 */
package com.ixranix.bimatri.data.remote.entity

import com.google.gson.annotations.SerializedName

class InsuranceProductAndTypeModel(
    @SerializedName("productType")
    val productType: String,
    @SerializedName("products")
    val products: List<InsuranceProductModel>,
    @SerializedName("partnerDetail")
    var partnerDetail: InsurancePartnerModel
)
