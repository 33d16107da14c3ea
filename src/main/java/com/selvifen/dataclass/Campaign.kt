/*
 * Campaign record whose JSON keys map to properties by name, except terms&conditions and
 * extra_info, which @SerializedName renames.
 */
package com.selvifen.dataclass

import com.google.gson.annotations.SerializedName

/**
 * Only available_vouchers, status and claimedon are var, so they can change after construction;
 * msisdn, promotiondata and transdate have no defaults and must be passed when constructing it in
 * Kotlin.
 */
data class Campaign(
    var available_vouchers: Int,
    val catid: Int = 0,
    val description: String = "",
    val detail_image: String = "",
    val end_date: String = "",
    val fpid: Int = 0,
    val home_image: String = "",
    val language: String = "",
    val location: Int = 0,
    val metadata: Any? = null,
    val name: String = "",
    val order: Int = 0,
    val preview_image: String = "",
    val promotionid: Int = 0,
    val redeem_url: String = "",
    val start_date: String = "",
    var status: String = "",
    val title: String = "",
    val type: Int = 0,
    val vouchercount: Int = 0,
    val vouchercode: String? = "",
    @SerializedName("terms&conditions")
    val termsConditions: List<String>? = null,

    val msisdn: String,
    val promotiondata: PromotionData,
    val transdate: String,
    var claimedon: String? = null,
    @SerializedName("extra_info")
    val extraInfo: ExtraInfo?=null
)
