/*
 * Builds a postpaid payment request for a target number, pairing subscriber and device details
 * with the transaction's postpaid detail.
 */
package com.ixranix.bimatri.data.remote.entity

/**
 * Only paymentMethod has a default, which is null.
 */
class FintechPostpaidRequest(val msisdnTarget: String?, val secretKey: String?,
                             val subscriberType: String?, val callPlan: String?,
                             val language: Int, val imei: String,
                             val deviceModel: String, val deviceOs: String,
                             val deviceManufactur: String, val paymentMethod: String? = null,
                             val postpaidDetail: TransactionPostpaidInfoRequest)
