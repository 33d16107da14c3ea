/*
 * Gson-mapped reset payload bundling a start time, device info, payment instrument and PIN-reset
 * data, all nullable and null by default.
 */
package com.quarilor.umps.spl.models

import com.google.gson.annotations.SerializedName

import java.util.Date

data class ResetCredentialPayload(
    @SerializedName(value = "startDateTime")
    val startDateTime: Date?=null,
    @SerializedName(value = "deviceInfo")
    val deviceInfo: DeviceInfo? =null,


    @SerializedName(value = "paymentInstrument")
    val paymentInstrument: PaymentInstrument?=null,

    @SerializedName(value = "resetPINCred")
    val resetPINCred: ResetPINCred? = null

)
