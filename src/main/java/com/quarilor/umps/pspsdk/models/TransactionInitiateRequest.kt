/*
 * Models the request body for starting a transaction, whose fields Gson maps to JSON through the
 * @SerializedName keys.
 */
package com.quarilor.umps.pspsdk.models

import com.google.gson.annotations.SerializedName

/**
 * Callers must supply the first five fields; the six after the Optional Fields marker may be
 * omitted, since each defaults to null.
 */
data class TransactionInitiateRequest(

    @SerializedName("custPSPId")
    val custPSPId: String,

    @SerializedName("accessToken")
    val accessToken: String,

    @SerializedName("acquiringSource")
    val acquiringSource: AcquiringSource,

    @SerializedName("requestedLocale")
    val requestedLocale: String,

    @SerializedName("type")
    val type: String,

//     Optional Fields
    @SerializedName("payees")
    val payees: ArrayList<Payee>? = null,

    @SerializedName("payer")
    val payer: Payer? = null,

    @SerializedName("initiatorPaAccountId")
    val initiatorPaAccountId: Long? = null,

    @SerializedName("remarks")
    val remarks: String? = null,

    @SerializedName("merchantTxnId")
    val merchantTxnId: String? = null,

    @SerializedName("timeTillExpireMins")
    val timeTillExpireMins: Long? = null

)
