/*
 * Holds the body of an eligibility check; Gson sends paymentChannel and toMSISDN under their
 * lowercase keys and the other fields under their own names.
 */
package com.selvifen.modules.payment.requests

import com.google.gson.annotations.SerializedName

data class CheckEligibilityRequest(
    val keyword: String,
    @SerializedName("paymentchannel")
    val paymentChannel: String,
    val shortcode: String,
    @SerializedName("tomsisdn")
    val toMSISDN: String
)
