package com.quarilor.umps.pspsdk.models

import com.google.gson.annotations.SerializedName

/**
 *  Field            Type
 *  transactionId    String
 *  success          Boolean
 *  errorCode        String
 *  errorReason      String
 *  status           String
 *  bic              String
 *  merchantTxnId    String
 */

data class TransactionInitiateResponse(

    @SerializedName("transactionId")
    val transactionId: String? = null,

    @SerializedName("success")
    val success: Boolean? = false,

    @SerializedName("errorCode")
    val errorCode: String? = null,

    @SerializedName("errorReason")
    val errorReason: String? = null,

    @SerializedName("status")
    val status: String? = null,

    @SerializedName("bic")
    val bic: String? = null,

    @SerializedName("merchantTxnId")
    val merchantTxnId: String? = null

)
