/*
 * Describes a transaction-history query; Gson writes each property under the key in its
 * @SerializedName, so Kotlin renames leave the JSON unchanged.
 */
package com.quarilor.umps.pspsdk.models

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Every parameter defaults to null, so callers pass only the filters they need; Gson's default
 * settings omit null properties from the JSON.
 */
data class TransactionHistoryRequest (
    @SerializedName("custId") val custId: String?=null,
    @SerializedName("custPSPId") val custPSPId: String?=null,
    @SerializedName("accessToken") val accessToken: String?=null,
    @SerializedName("transactionId") val transactionId: String?=null,
    @SerializedName("acquiringSource") val acquiringSource: AcquiringSource? =null,
    @SerializedName("startDate") val startDate: Date?=null,
    @SerializedName("endDate") val endDate: Date? =null,
    @SerializedName("noOfRecord") val noOfRecord: Int?=null,
    @SerializedName("additionalId") val additionalId: String? =null,
    @SerializedName("instructionCode1")val instructionCode1: String?=null,
    @SerializedName("instructionCode2")val instructionCode2: String? =null,
    @SerializedName("merchantTxnId")val merchantTxnId: String? =null
)
