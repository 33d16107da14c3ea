/*
 * Carries a voucher expiry check request; the four subscriber fields may be null, while all device
 * and voucher fields are required.
 */
package com.ixranix.bimatri.data.remote.entity

data class CheckVoucherExpairyRequest(
    val msisdn: String?,
    val secretKey: String?,
    val subscriberType: String?,
    val callPlan: String?,
    val language: Int,
    val imei: String,
    val deviceModel: String,
    val deviceOs: String,
    val deviceManufactur: String,
    val voucherCode: String,
    val source: String
)
