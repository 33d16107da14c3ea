/*
 * Holds one immutable bundle of text values for the rewards voucher screens, with a nested Success
 * value and a list of VoucherCategory entries.
 */
package com.selvifen.modules.rewards.model

/**
 * Every property is a non-null val, so a value is needed for each at construction. The generated
 * equals, hashCode, copy and toString cover all of them, including the nested list.
 */
data class Info(
    val active_voucher: String,
    val available: String,
    val claim_button_title: String,
    val detail_page_desc_title: String,
    val detail_page_terms_title: String,
    val detail_page_title: String,
    val detail_page_validity_title: String,
    val detail_page_voucher_link_title: String,
    val expired: String,
    val expired_voucher_link_title: String,
    val left: String,
    val load_more_vouchers: String,
    val my_voucher: String,
    val no_voucher_left: String,
    val no_vouchers_available: String,
    val onlyleft: String,
    val special_daily_voucher: String,
    val success: Success,
    val use_voucher_button_title: String,
    val view_my_voucher: String,
    val voucher_categories: List<VoucherCategory>,
    val voucher_count_orange: String,
    val voucher_count_red: String,
    val voucher_link_title: String,
    val voucher_link_url: String,
    val voucher_validity_period_expire: String,
    val detail_page_validity_claimed_title: String,
)
