package com.quarilor.umps.pspsdk.models

import com.google.gson.annotations.SerializedName

data class CollectApproveResponse(
    @SerializedName("transactionId") val transactionId: String? = null,
    @SerializedName("bic") val bic: String? = null
) : CommonResponse()
