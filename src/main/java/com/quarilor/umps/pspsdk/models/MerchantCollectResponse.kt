package com.quarilor.umps.pspsdk.models

import com.google.gson.annotations.SerializedName

data class MerchantCollectResponse(
    @SerializedName("transactionId") val transactionId: String? = null
) : CommonResponse()
