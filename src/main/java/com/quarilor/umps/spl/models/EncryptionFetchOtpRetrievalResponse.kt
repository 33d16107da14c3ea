package com.quarilor.umps.spl.models

import com.google.gson.annotations.SerializedName

/** Reply to an OTP fetch or validation; the payload is AES-encrypted like the key retrieval one. */
data class EncryptionFetchOtpRetrievalResponse(
    @SerializedName("commonResponse") val commonResponse: CommonResponse? = null,
    @SerializedName("fetchOtpCodeResponsePayloadEnc") val fetchOtpCodeResponsePayloadEnc: String? = ""
)

data class FetchOtpRetrievalResponsePayload(
    @SerializedName("publicKey") val publicKey: String? = null,
    @SerializedName("bankKi") val bankKi: String? = null,
    @SerializedName("sessionKey") val sessionKey: String? = null,
    @SerializedName("otpExpiry") val otpExpiry: String? = null,
    @SerializedName("otpChallengeCode") val otpChallengeCode: String? = null,
    @SerializedName("referenceId") val referenceId: String? = null
)
