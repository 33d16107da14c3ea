/*
 * Models a transaction-history entry as Gson parses it: transaction amounts, parties, accounts and
 * dates sit beside the success flag and error fields describing the outcome.
 */
package com.quarilor.umps.pspsdk.models

import com.google.gson.annotations.SerializedName

/**
 * timestamp has no default, so Kotlin generates no no-argument constructor; Gson then builds
 * instances without running this constructor, and keys missing from the JSON stay null rather than
 * taking the empty-string defaults.
 */
data class TransactionHistoryResponse (

    @SerializedName("transactionId") val transactionId: String?="",
    @SerializedName("success") val success: Boolean?=false,
    @SerializedName("errorCode") val errorCode: String?="",
    @SerializedName("errorReason") val errorReason: String?="",
    @SerializedName("status") val status: String?="",
    @SerializedName("txnType") val txnType: String?="",
    @SerializedName("amount") val amount: String?="",
    @SerializedName("minimumAmount") val minimumAmount: String?="",
    @SerializedName("txnDate") val txnDate: String?="",
    @SerializedName("remarks") val remarks: String?="",
    @SerializedName("payee") val payee: String?="",
    @SerializedName("payeeSequence") val payeeSequence: Int? = null,
    @SerializedName("payer") val payer: String?="",
    @SerializedName("debitAccountNo") val debitAccountNo: String?="",
    @SerializedName("creditAccountNo") val creditAccountNo: String?="",
    @SerializedName("timeTillExpire") val timeTillExpire: Int? = null,
    @SerializedName("instructionCode") val instructionCode: String? = null,
    @SerializedName("timestamp") val timestamp: Long?
)
