/*
 * Holds one promotion's text, image, voucher-count and ordering fields as read-only properties.
 */
package com.selvifen.dataclass

/**
 * As a data class, equality and copy cover all sixteen properties.
 */
data class PromotionData(
    val available_vouchers: Int,
    val catid: Int,
    val description : String,
    val detail_image: String,
    val fpid: Int,
    val home_image: String,
    val language: String,
    val location: Int,
    val name: String,
    val order: Int,
    val preview_image: String,
    val promotionid: Int,
    val redeem_url: String,
    val title: String,
    val type: Int,
    val vouchercount: Int,


    )
