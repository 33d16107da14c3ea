/*
 * Wraps a voucher expiry reply, with the voucher details nested in data.
 */
package com.ixranix.bimatri.data.remote.entity

data class CheckVoucherExpiryResponse(
    val status: Boolean,
    val message: String,
    val code: Int,
    val data: CheckVoucherExpiryResponseData
)
