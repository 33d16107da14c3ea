/*
 * Stores id, order and title all as strings, so order is text rather than a number.
 */
package com.selvifen.modules.rewards.model

data class VoucherCategory(
    val id: String,
    val order: String,
    val title: String
)
