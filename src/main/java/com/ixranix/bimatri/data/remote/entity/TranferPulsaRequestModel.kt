package com.ixranix.bimatri.data.remote.entity

/** Balance or package transfer request; otp is filled in when the user enters the code. */
data class TranferPulsaRequestModel(
    val msisdn: String?,
    val secretKey: String?,
    val subscriberType: String?,
    val callPlan: String?,
    val language: Int?,
    val imei: String?,
    val deviceModel: String?,
    val deviceOs: String?,
    val deviceManufactur: String?,
    val xProduct: String?,
    val xAmount: String?,
    var targetMsisdn: String?,
    val amount: Long?,
    val addonsId: String?,
    val customData: String?,
    val productValidity: String?,
    val customDataId: String?,
    val customDataQuota: String?,
    val customDataAddOnId: String?,
    var otp: String? = null,
    var keyword: String? = null,
    var productId: String? = null
)
