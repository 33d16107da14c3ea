/*
 * Gson-mapped record of a user registration transaction, with every field nullable and defaulting
 * to empty text or the current time.
 */
package com.quarilor.umps.pspsdk.models

import com.google.gson.annotations.SerializedName
import java.sql.Timestamp

data class UserRegistrationTxn(
    @SerializedName("txnId") val txnId: String? = "",
    @SerializedName("mobileNumber") val mobileNumber: String? = "",
    @SerializedName("sessionKeyKi") val sessionKeyKi: String? = "",
    @SerializedName("status") val status: String? = "",
    @SerializedName("crtnTs") val crtnTs: Timestamp? = Timestamp(System.currentTimeMillis()),
    @SerializedName("lstUpdTs") val lstUpdTs: Timestamp? = Timestamp(System.currentTimeMillis()),
)
