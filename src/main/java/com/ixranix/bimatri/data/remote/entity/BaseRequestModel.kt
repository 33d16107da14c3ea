package com.ixranix.bimatri.data.remote.entity

/**
 * page starts at 1. Unlike BaseRequest, imei and the device fields here are non-null.
 */
open class BaseRequestModel (

        val msisdn: String?,
        val secretKey: String?,
        val subscriberType: String?,
        val callPlan: String?,
        val language: Int,
        val imei: String,
        val deviceModel: String,
        val deviceOs: String,
        val deviceManufactur: String,
        var partnerId: Int? = null,
        var page : Int = 1


)
