/*
 * Data class of caller, plan and device fields plus toMsisdn; only the first four fields accept
 * null.
 */
package com.ixranix.bimatri.data.remote.entity

data class AddMemberRequest(
    val msisdn: String?,
    val secretKey: String?,
    val subscriberType: String?,
    val callPlan: String?,
    val language: Int,
    val imei: String,
    val deviceModel: String,
    val deviceOs: String,
    val deviceManufactur: String,
    val toMsisdn: String
)
