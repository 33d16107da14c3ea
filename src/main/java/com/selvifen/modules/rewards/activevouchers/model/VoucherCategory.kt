/*
 * Immutable category record whose order is kept as a String, not a number.
 */
package com.selvifen.modules.rewards.activevouchers.model

data class VoucherCategory(
    val id: String,
    val order: String,
    val title: String
)
