/*
 * Body of collect/approve: answers one pending collect transaction, approve carrying the decision,
 * accountTokenId the paying account and amount kept as a string. The merchant ids and isPayOut
 * default to null and are then left out of the JSON.
 */
package com.quarilor.umps.pspsdk.models

import com.google.gson.annotations.SerializedName

data class CollectApproveRequest(
    @SerializedName("custPSPId") val pspId: String?,
    @SerializedName("accessToken") val accessToken: String?,
    @SerializedName("transactionId") val txnId: String?,
    @SerializedName("acquiringSource") val acquiringSource: AcquiringSource?,
    @SerializedName("requestedLocale") val locale: String?,
    @SerializedName("amount") val amount: String?,
    @SerializedName("approve") val approve: Boolean,
    @SerializedName("accountTokenId") val accountTokenId: Long?,
    @SerializedName("merchantTxnId") val merchantTxnId: String? = null,
    @SerializedName("merchantId") val merchantId: String? = null,
    @SerializedName("isPayOut") val isPayOut: Boolean? = null
)
