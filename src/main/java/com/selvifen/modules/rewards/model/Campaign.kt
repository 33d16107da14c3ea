/*
 * Describes one reward campaign as a value object. Its status and claimedon can be reassigned
 * after construction, while the other properties are read-only. Every property except
 * available_vouchers has a default, so only that one must be passed.
 */
package com.selvifen.modules.rewards.model

import com.google.gson.annotations.SerializedName

/**
 * Under Gson's default naming, each JSON key maps to the property with exactly the same name, so
 * the snake_case names are kept as they are; only the terms&conditions key, which is not a valid
 * identifier, is remapped through SerializedName.
 */
data class Campaign(

    val available_vouchers: Int,

    val catid: Int = 0,

    val description: String = "",

    val detail_image: String = "",

    val end_date: String = "",

    val fpid: Int = 0,

    val home_image: String = "",

    val language: String = "",

    val location: Int = 0,

    val metadata: Any?= null,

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

    val vouchercode: String?= "",

    @SerializedName("terms&conditions")
    val termsConditions: List<String>?= null,

    var claimedon: String?= null
)
