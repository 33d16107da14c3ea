package com.quarilor.umps.spl.models

import com.google.gson.annotations.SerializedName

data class ConfirmRegisterCardDetailResponse(
    @SerializedName("commonResponse") val commonResponse: CommonResponse? = null
)

/** bankNameMatchStatus "NOTMATCHED" means the card belongs to another bank than the one chosen. */
data class validateCardNumResponse(
    @SerializedName("commonResponse") val commonResponse: CommonResponse? = null,
    @SerializedName("bankNameMatchStatus") val bankNameMatchStatus: String? = null
)
