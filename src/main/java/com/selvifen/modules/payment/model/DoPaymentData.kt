package com.selvifen.modules.payment.model

import com.google.gson.annotations.SerializedName

/**
 * JSON keys match property names, including capitalised SendPaymentResp; only protip is renamed.
 */
data class DoPaymentData(
    @SerializedName("protip")
    val proTip : String? = null,
    val status : String = "",
    val SendPaymentResp: SendPaymentResp,
    val checkStatusRespK: CheckStatusResp? = null,
)
