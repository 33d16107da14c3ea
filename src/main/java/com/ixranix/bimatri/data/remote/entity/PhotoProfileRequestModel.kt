/*
 * Groups seven nullable fields, including a photo string, into one immutable value.
 */
package com.ixranix.bimatri.data.remote.entity

data class PhotoProfileRequestModel(
    val callPlan: String?,
    val imei: String?,
    val language: Int?,
    val msisdn: String?,
    val secretKey: String?,
    val subscriberType: String?,
    val photo: String?
)
