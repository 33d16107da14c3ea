/*
 * Plain request class, without data-class equals or copy, holding nullable subscriber and plan
 * values, language code, device details and an email.
 */
package com.ixranix.bimatri.data.remote.entity

class SendVerificationRequestModel (
    val msisdn : String?,
    val secretKey: String?,
    val subscriberType: String?,
    val callPlan : String?,
    val language : Int,
    val imei : String,
    val deviceModel : String,
    val deviceOs : String,
    val deviceManufacture : String,
    val email : String
)
