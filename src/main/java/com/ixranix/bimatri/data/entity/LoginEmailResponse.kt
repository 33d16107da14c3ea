/*
 * Carries the email-login reply deserialized by Gson, with JSON keys renamed to camel-case
 * properties through @SerializedName.
 */
package com.ixranix.bimatri.data.entity

import com.google.gson.annotations.SerializedName

data class LoginEmailResponse (
    @SerializedName("REMARKS")
    val message: String,
    @SerializedName("BALANCE")
    val balance: String,
    @SerializedName("CALL_PLAN")
    val callPlan: String,
    @SerializedName("CREDIT_LIMIT")
    val creditLimit: String,
    @SerializedName("LANGUAGE")
    val language : String,
    @SerializedName("MSISDN")
    val msisdn: String,
    @SerializedName("PROFILE_COLOR") val profileColor : String,
    @SerializedName("PROFILE_TIME") val profileTime : Int,
    @SerializedName("SECRET_KEY")
    val secretKey: String,
    @SerializedName("STATUS")
    val status: Boolean,
    @SerializedName("SUBSCRIBER_TYPE")
    val subscriberType: String
)
