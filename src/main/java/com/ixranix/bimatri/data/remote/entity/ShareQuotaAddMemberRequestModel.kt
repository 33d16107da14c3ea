/*
 * Repeats the common subscriber and device fields, then adds a product id and code, a child msisdn
 * and an integer isAction.
 */
package com.ixranix.bimatri.data.remote.entity

class ShareQuotaAddMemberRequestModel (
    val msisdn : String?,
    val secretKey: String?,
    val subscriberType: String?,
    val callPlan : String?,
    val language : Int,
    val imei : String,
    val deviceModel : String,
    val deviceOs : String,
    val deviceManufacture : String,
    val productId : String,
    val productCode : String,
    val msisdnChild : String,
    val isAction : Int
)
