/*
 * Describes one purchasable denomination parsed by Gson, with prices kept as strings, optional
 * extra-info, badge and validity fields, and a selection flag.
 */
package com.selvifen.modules.reloadbalance.model

import com.google.gson.annotations.SerializedName

/**
 * SerializedName maps each snake_case JSON key to a camelCase property; discountPrice and
 * isSelected are var, so they can change after parsing.
 */
data class DenomsItem(
    val badge: String? = null,
    @SerializedName("normal_price")
    val normalPrice: String,
    @SerializedName("esb_productid")
    val esbProductId: String,
    val footer: String,
    @SerializedName("discount_price")
    var discountPrice: String,
    @SerializedName("product_id")
    val productId: String,
    @SerializedName("trx_type")
    val trxType: String,
    @SerializedName("product_name")
    val productName: String,
    @SerializedName("addnl_info")
    val additionalInfo: AdditionalInfo? = null,
    @SerializedName("commercial_attribute")
    val commercialAttribute: CommercialAttribute,
    @SerializedName("validity")
    val validity: String? = null,
    var isSelected: Boolean = false
)
