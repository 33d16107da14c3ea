package com.quarilor.umps.spl.models

import com.google.gson.annotations.SerializedName

/** Card entered for a payment; travels as JSON inside the credential submission. */
data class CardDetails(
    @SerializedName("cardNumber") val cardNumber: String = "",
    @SerializedName("cardHoldername") val cardHoldername: String = "",
    @SerializedName("expirydateMM") val expirydateMM: String = "",
    @SerializedName("expirydateYY") val expirydateYY: String = "",
    @SerializedName("savedebitcard") val savedebitcard: String = "",
    @SerializedName("secvalue") val secvalue: String = "",
    @SerializedName("cvv") val cvv: String = ""
)
