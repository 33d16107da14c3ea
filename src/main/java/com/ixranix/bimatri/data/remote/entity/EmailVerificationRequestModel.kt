package com.ixranix.bimatri.data.remote.entity

/** Request of an e-mail verification with its token. */
data class EmailVerificationRequestModel(
    val msisdn: String?,
    val secretKey: String?,
    val subscriberType: String?,
    val callPlan: String?,
    val language: Int?,
    val imei: String?,
    val deviceModel: String?,
    val deviceOs: String?,
    val deviceManufactur: String?,
    val token: String?
)
