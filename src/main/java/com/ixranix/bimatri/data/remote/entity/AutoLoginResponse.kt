/*
 * Auto-login reply in which only message, accessToken and msisdn are non-null; toLoginEntity
 * copies it into AutoLoginEntity but takes imei from the caller's id.
 */
package com.ixranix.bimatri.data.remote.entity

import androidx.annotation.Keep

@Keep
data class AutoLoginResponse(
    val message: String,
    val imei: String?,
    val accessToken: String,
    val balance: String?,
    val callPlan: String?,
    val creditLimit: String?,
    val language: Int?,
    val msisdn: String,
    val profileColor: String?,
    val profileTime: Int?,
    val secretKey: String?,
    val status: Boolean?,
    val subscriberType: String?
)
