/*
 * Body of account/details/track: asks after the account-details transaction named by txnId, sent
 * as transactionId; currency and locale may stay null and are then left out.
 */
package com.quarilor.umps.pspsdk.models

import com.google.gson.annotations.SerializedName

data class TrackAccountDetailsRequest(
    @SerializedName("custPSPId") val pspId: String?,
    @SerializedName("accessToken") val accessToken: String?,
    @SerializedName("transactionId") val txnId: String?,
    @SerializedName("acquiringSource") val acquiringSource: AcquiringSource?,
    @SerializedName("currency") val currency: String? = null,
    @SerializedName("requestedLocale") val locale: String? = null
)
