/*
 * Groups account, device and child-number fields for a remove-member request.
 */
package com.ixranix.bimatri.data.remote.entity

/**
 * Not a data class, so it gets no generated equals or toString; only the first four fields accept
 * null.
 */
class ShareQuotaRemoveMemberRequestModel (
        val msisdn : String?,
        val secretKey : String?,
        val subscriberType : String?,
        val callPlan: String?,
        val language : Int ,
        val imei: String,
        val deviceModel: String,
        val deviceOs: String,
        val deviceManufacture : String,
        val productId : String,
        val msisdnChild : String,
        val isAction : Int)
