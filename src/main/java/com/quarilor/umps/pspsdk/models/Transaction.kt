package com.quarilor.umps.pspsdk.models

import com.google.gson.annotations.SerializedName

data class Transaction(
    @SerializedName("transactionId") val transactionId: String? = null,
    @SerializedName("amount") val amount: Double? = null,
    @SerializedName("counterpartName") val counterpartName: String? = null,
    @SerializedName("remarks") val remarks: String? = null,
    @SerializedName("expiringAt") val expiringAt: String? = null,
    @SerializedName("status") val status: String? = null
) : java.io.Serializable
