/*
 * Holds device details, subscriber number and type, call plan, language, secret key and id, each
 * nullable, as one immutable value.
 */
package com.ixranix.bimatri.data.remote.entity

data class EInvoiceRequestModel(
    val callPlan: String?,
    val deviceManufactur: String?,
    val deviceModel: String?,
    val deviceOs: String?,
    val imei: String?,
    val isFull: Int?,
    val language: Int?,
    val msisdn: String?,
    val secretKey: String?,
    val subscriberType: String?,
    val id: String?

)
