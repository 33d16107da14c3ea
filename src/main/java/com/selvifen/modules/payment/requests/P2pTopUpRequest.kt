/*
 * Holds the request body for a person-to-person top-up. Gson writes each annotated property under
 * its lowercase @SerializedName key, and writes name unchanged.
 */
package com.selvifen.modules.payment.requests

import com.google.gson.annotations.SerializedName

data class P2pTopUpRequest(
    val name: String,
    @SerializedName("paymentchannel") val paymentChannel: String,
    @SerializedName("transtype") val transType: String,
    @SerializedName("offerid") val offerId: String,
    @SerializedName("tomsisdn") val toMSISDN: String,
    @SerializedName("walletmsisdn") val walletMSISDN: String
)
