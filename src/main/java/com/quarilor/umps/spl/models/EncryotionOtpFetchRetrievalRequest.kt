package com.quarilor.umps.spl.models

import com.google.gson.annotations.SerializedName

/** OTP fetch and OTP validation envelope. */
data class EncryotionOtpFetchRetrievalRequest(
    @SerializedName("commonRequest") val commonRequest: CommonRequest? = CommonRequest(),
    @SerializedName("fetchOtpRequestPayloadEnc") val fetchOtpRequestPayloadEnc: String? = ""
)
