package com.ixranix.bimatri.data.remote.entity

/**
 * Only basicForm is required. mode defaults to 1, language to 0, and all other fields to null.
 */
class MauCashBasicFormRequestModel(
        var mode: Int? = 1,
        var basicForm: DataBasicForm,
        var msisdn: String? = null,
        var secretKey: String? = null,
        var subscriberType: String? = null,
        var callPlan: String? = null,
        var language: Int? = 0,
        var imei: String? = null,
        var deviceModel: String? = null,
        var deviceOs: String? = null,
        var deviceManufactur: String? = null
)
