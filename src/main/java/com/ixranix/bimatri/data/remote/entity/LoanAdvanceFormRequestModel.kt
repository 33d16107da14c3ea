/*
 * Gathers subscriber, device and partner details with the chosen product and advance loan form.
 */
package com.ixranix.bimatri.data.remote.entity

/**
 * All fields are nullable vars without defaults, so each must be passed.
 */
class LoanAdvanceFormRequestModel(
        var msisdn: String?,
        var secretKey: String?,
        var subscriberType: String?,
        var callPlan: String?,
        var language: Int?,
        var imei: String?,
        var deviceModel: String?,
        var deviceOs: String?,
        var deviceManufactur: String?,
        var partnerId: Long?,
        var productIdSelected: String?,
        var advanceForm: AdvanceLoanFormModel?
)
