/*
 * Immutable record of campaign dates, status and identifiers plus a nested PromotionData;
 * vouchercode is nullable and defaults to empty.
 */
package com.selvifen.modules.rewards.activevouchers.model

data class Campaign(
    val end_date: String,
    val msisdn: String,
    val promotiondata: PromotionData,
    val promotionid: String,
    val start_date: String,
    val status: String,
    val transdate: String,
    val vouchercode: String? = ""
)
