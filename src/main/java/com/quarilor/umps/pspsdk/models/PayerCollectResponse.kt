/*
 * Holds the outcome of a payer collect call as a model that Gson maps from JSON. Each property is
 * bound to the JSON key named in its SerializedName annotation.
 */
package com.quarilor.umps.pspsdk.models

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a key missing from the payload leaves its
 * field null. approvedAmount stays a String and is not parsed as a number.
 */
data class PayerCollectResponse(
    @SerializedName("approvedAmount")
    val approvedAmount: String? = null,
    @SerializedName("approved")
    val approved: Boolean? = null,
    @SerializedName("paAccountId")
    val paAccountId: Long? = null,
    @SerializedName("merchantTxnId")
    val merchantTxnId: String? = null,
    @SerializedName("custId")
    val custId: String? = null,
    @SerializedName("custPSPId")
    val custPSPId: String? = null,
    @SerializedName("accessToken")
    val accessToken: String? = null,
    @SerializedName("transactionId")
    val transactionId: String? = null,
    @SerializedName("acquiringSource")
    val acquiringSource: AcquiringSource? = null
)
