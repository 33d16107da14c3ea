/*
 * Gson maps one JSON denomination into this class. Amounts arrive as strings, and the amount
 * adapter parses productName, normalPrice and fee with toInt.
 */
package com.selvifen.modules.transferbalance.model

import com.google.gson.annotations.SerializedName

/**
 * footer and fee have no SerializedName, so Gson matches them by their Kotlin names.
 */
data class DenomsItem(
    @SerializedName("trx_type") val trxType: String,
    @SerializedName("product_id") val productId: String,
    @SerializedName("normal_price") val normalPrice: String,
    @SerializedName("product_name") val productName: String,
    val footer: String,
    val fee: String,
    @SerializedName("discount_price") val discountPrice: String,
    @SerializedName("commercial_attribute") val commercialAttribute: CommercialAttribute
)
