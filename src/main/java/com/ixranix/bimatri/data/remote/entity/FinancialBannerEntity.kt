/*
 * Groups page, language, subscriber and device identifiers into one immutable value.
 */
package com.ixranix.bimatri.data.remote.entity

data class FinancialBannerEntity(
    val featuredPage: String?,
    val language: Int,
    val msisdn: String?,
    val secretKey: String?,
    val subscriberType: String?,
    val imei: String?
)
