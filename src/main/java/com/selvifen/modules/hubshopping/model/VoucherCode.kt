/*
 * Holds a single voucher code string, empty unless one is given.
 */
package com.selvifen.modules.hubshopping.model

data class VoucherCode(
    val voucherCode: String = ""
)
