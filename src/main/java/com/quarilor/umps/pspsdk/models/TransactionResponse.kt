/*
 * Gson maps the JSON keys bic and merchantTxnId onto these nullable fields, added to
 * CommonResponse.
 */
package com.quarilor.umps.pspsdk.models

import com.google.gson.annotations.SerializedName

data class TransactionResponse(
    @SerializedName("bic") val bic: String?,
    @SerializedName("merchantTxnId") val merchantTxnId: String?
) : CommonResponse()
