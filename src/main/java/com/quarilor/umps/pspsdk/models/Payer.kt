/*
 * Merchant-collect parties: the payer's address, name and sequence number, and a payee holding
 * only an amount string.
 */
package com.quarilor.umps.pspsdk.models

import com.google.gson.annotations.SerializedName

data class Payer(
    @SerializedName("addr") val addr: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("seqNum") val seqNum: String? = null
)

data class Payee(@SerializedName("amount") val amount: String? = null)
