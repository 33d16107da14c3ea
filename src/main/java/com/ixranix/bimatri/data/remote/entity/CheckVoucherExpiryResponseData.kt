/*
 * Voucher expiry details, with dates and statuses kept as unparsed strings.
 */
package com.ixranix.bimatri.data.remote.entity

data class CheckVoucherExpiryResponseData(
    val serialNumber: String,
    val unlockDate: String,
    val voucherStatus: String,
    val expiryDate: String,
    val expiryStatus: String
)
