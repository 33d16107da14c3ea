package com.ixranix.bimatri.data.remote.entity

/**
 * All fields are nullable, and only mainCategoryId can be reassigned after construction.
 */
data class BuyModel(
    val categoryId: Int?,
    var mainCategoryId: Int?,
    val isTransferable: Int?,
    val targetMsisdn: String?,
    val msisdn: String?,
    val secretKey: String?,
    val subscriberType: String?,
    val callPlan: String?,
    val language: Int?,
    val imei: String?,
    val deviceModel: String?,
    val deviceOs: String?,
    val deviceManufactur: String?,
)
