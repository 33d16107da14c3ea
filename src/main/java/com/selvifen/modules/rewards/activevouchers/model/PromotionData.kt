/*
 * Immutable promotion details (counts, ids, text and image fields), with data-class value
 * equality, hashCode and copy.
 */
package com.selvifen.modules.rewards.activevouchers.model

/**
 * promotionid is an Int here, whereas Campaign stores its own promotionid as a String.
 */
data class PromotionData(
    val available_vouchers: Int,
    val catid: Int,
    val description: String,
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
    val vouchercount: Int
)
