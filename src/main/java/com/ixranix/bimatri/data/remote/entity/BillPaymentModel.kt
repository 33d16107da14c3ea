/*
 * Groups subscriber and device fields for a bill payment. Every field is nullable, and only
 * invoices has a default, null.
 */
package com.ixranix.bimatri.data.remote.entity

class BillPaymentModel (
    val msisdn: String?,
    val secretKey: String?,
    val subscriberType: String?,
    val imei: String?,
    val language: Int?,
    val callPlan: String?,
    val deviceModel: String?,
    val deviceOs: String?,
    val deviceManufactur: String?,
    val invoices: String? = null
)
