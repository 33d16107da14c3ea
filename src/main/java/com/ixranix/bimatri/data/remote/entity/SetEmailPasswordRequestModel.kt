/*
 * Carries the same subscriber and device fields as SendVerificationRequestModel, ending with a
 * password instead of an email.
 */
package com.ixranix.bimatri.data.remote.entity

class SetEmailPasswordRequestModel (
    val msisdn : String?,
    val secretKey: String?,
    val subscriberType: String?,
    val callPlan : String?,
    val language : Int,
    val imei : String,
    val deviceModel : String,
    val deviceOs : String,
    val deviceManufacture : String,
    val password : String
)
