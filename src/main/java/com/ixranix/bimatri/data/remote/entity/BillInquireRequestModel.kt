package com.ixranix.bimatri.data.remote.entity

/** Bill inquiry request: session fields, product ids, customer number and payment period. */
data class BillInquireRequestModel(
    val msisdn: String?,
    val imei: String?,
    val secretKey: String?,
    val language: Int?,
    val subscriberType: String?,
    val callPlan: String?,
    val productId: String?,
    val partnerId: String?,
    val idNumber: String?,
    val paymentPeriod: String? = null
)
