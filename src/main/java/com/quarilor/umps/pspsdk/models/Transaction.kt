/*
 * One transaction row: id, amount as a string, counterpart, remarks, expiry text and status.
 * waitingForApproval stays false when the JSON lacks it, and Serializable lets the row go into an
 * Intent extra.
 */
package com.quarilor.umps.pspsdk.models

import com.google.gson.annotations.SerializedName

data class Transaction(
    @SerializedName("transactionId") val transactionId: String? = null,
    @SerializedName("amount") val amount: String? = null,
    @SerializedName("counterpartName") val counterpartName: String? = null,
    @SerializedName("remarks") val remarks: String? = null,
    @SerializedName("expiringAt") val expiringAt: String? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("waitingForApproval") val waitingForApproval: Boolean = false
) : java.io.Serializable
