/*
 * Request for insurance history carrying subscriber and device details; languageId and the mutable
 * partnerId, inputMsisdn and username default to null.
 */
package com.ixranix.bimatri.data.remote.entity

class InsuranceHistoryRequestModel (
    val msisdn: String?,
    val secretKey: String?,
    val subscriberType: String?,
    val callPlan: String?,
    val language: Int,
    val languageId: Int? = null,
    val imei: String,
    val deviceModel: String,
    val deviceOs: String,
    val deviceManufactur: String,
    var partnerId: Int? = null,
    var inputMsisdn: String? = null,
    var username: String? = null
)
