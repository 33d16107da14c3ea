/*
 * Immutable data class holding the subscriber's identity, device details, and the offer code and
 * service plan for an unsubscribe request.
 */
package com.ixranix.bimatri.data.remote.entity

/**
 * Only msisdn, secretKey, subscriberType and callPlan can be null; every other field must be
 * supplied.
 */
data class UnsubscribeVASProductRequest(
    val msisdn: String?,
    val secretKey: String?,
    val subscriberType: String?,
    val callPlan: String?,
    val language: Int,
    val imei: String,
    val deviceModel: String,
    val deviceOs: String,
    val deviceManufactur: String,
    val requestType: String,
    val offerCode: String,
    val servicePlan: String,
)
