package com.selvifen.modules.payment.model

import com.google.gson.annotations.SerializedName

/**
 * JSON keys match property names except protip and the capitalised SendPaymentResp.
 */
data class DoPaymentData(
    @SerializedName("protip")
    val proTip : String? = null,
    val status : String = "",
    @SerializedName("SendPaymentResp")
    val sendPaymentResp: SendPaymentResp,
    val checkStatusRespK: CheckStatusResp? = null,
)
