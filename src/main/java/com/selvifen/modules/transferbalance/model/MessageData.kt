/*
 * Holds message texts read from JSON by Gson, each mapped through its SerializedName key;
 * minBalanceToTransfer is the only camel-case key.
 */
package com.selvifen.modules.transferbalance.model

import com.google.gson.annotations.SerializedName

data class MessageData(
    @SerializedName("fee_message") val feeMessage: String,
    @SerializedName("leftoverbalance") val leftOverBalance: String,
    @SerializedName("invalid_msisdn") val invalidMsisdn: String,
    @SerializedName("maxbalance") val maxBalance: String,
    @SerializedName("minBalanceToTransfer") val minBalanceToTransferMessage: String,
)
