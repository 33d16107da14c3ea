/*
 * Holds profile-update fields: subscriber and personal values may be null, language and device
 * strings are required, and hobby may be omitted.
 */
package com.ixranix.bimatri.data.remote.entity

data class UpdateProfileRequest(
    val msisdn: String?,
    val secretKey: String?,
    val subscriberType: String?,
    val callPlan: String?,
    val language: Int,
    val imei: String,
    val deviceModel: String,
    val deviceOs: String,
    val deviceManufacture: String,
    val name: String?,
    val birthdate: String?,
    val hobby: String = ""
)
