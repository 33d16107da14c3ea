/*
 * Carries subscriber, partner and bank card details for an account check; every field is nullable.
 */
package com.ixranix.bimatri.data.remote.entity

data class CheckBankAccountRequestModel(
    val msisdn: String?,
    val secretKey: String?,
    val language: Int?,
    val imei: String?,
    val partnerId: Int?,
    val bankCode: String?,
    val bankCard: String?,
    val bankName: String?
)
