/*
 * Body of collect/reject: the access token travels in the property named signature, and txnId and
 * mrchTxnId go out as transactionId and merchantTxnId.
 */
package com.quarilor.umps.pspsdk.models

import com.google.gson.annotations.SerializedName

data class CollectRejectionRequest(
    @SerializedName("acquiringSource") val acquiringSource: AcquiringSource?,
    @SerializedName("custPSPId") val pspId: String?,
    @SerializedName("transactionId") val txnId: String?,
    @SerializedName("accessToken") val signature: String?,
    @SerializedName("acceptFlag") val acceptFlag: Boolean,
    @SerializedName("merchantTxnId") val mrchTxnId: String?
)
