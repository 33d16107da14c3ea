/*
 * Carries subscriber identity, two language values, device details and the chosen product, partner
 * and type for an insurance form request.
 */
package com.ixranix.bimatri.data.remote.entity

data class InsuranceFormRequest(
    val msisdn: String?,
    val secretKey: String?,
    val subscriberType: String?,
    val callPlan: String?,
    val languageId: Int,
    val language: Int,
    val imei: String,
    val deviceModel: String,
    val deviceOs: String,
    val deviceManufactur: String,
    val productId: String,
    val partnerId: String,
    val productType: String,
)
