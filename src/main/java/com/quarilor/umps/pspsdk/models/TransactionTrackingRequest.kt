/*
 * Gson-serialized request for tracking one transaction.
 */
package com.quarilor.umps.pspsdk.models

import com.google.gson.annotations.SerializedName

data class TransactionTrackingRequest(
    @SerializedName("custId") var custId: String? = null,
    @SerializedName("custPSPId") var custPSPId: String,
    @SerializedName("accessToken") var accessToken: String? = null,
    @SerializedName("transactionId") var transactionId: String,
    @SerializedName("acquiringSource") val acquiringSource: AcquiringSource?=null,
    @SerializedName("merchantTxnId") val merchantTxnId: String? = null
)
