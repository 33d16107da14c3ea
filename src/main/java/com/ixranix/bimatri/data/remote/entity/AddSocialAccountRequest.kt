/*
 * Holds caller, device, type and token fields; token and tokenSecret, like the first four, may be
 * null.
 */
package com.ixranix.bimatri.data.remote.entity

class AddSocialAccountRequest(
    val msisdn: String?,
    val secretKey: String?,
    val subscriberType: String?,
    val callPlan: String?,
    val language: Int,
    val imei: String,
    val deviceModel: String,
    val deviceOs: String,
    val deviceManufacture: String,
    val type: String,
    val token: String?,
    val tokenSecret: String?
)
