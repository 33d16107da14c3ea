/*
 * Payment-initiation payload; sendPaymentResp is read from the capitalised key SendPaymentResp.
 */
package com.selvifen.modules.payment.model

import com.google.gson.annotations.SerializedName

data class InitiatePaymentData(
    @SerializedName("protip")
    val proTip: String? = null,
    @SerializedName("SendPaymentResp")
    val sendPaymentResp: SendPaymentResp
)
