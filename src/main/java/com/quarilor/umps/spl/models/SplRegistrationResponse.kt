package com.quarilor.umps.spl.models

import com.google.gson.annotations.SerializedName

/** Reply to the SPL user registration; the payload is AES-encrypted with the key sealed in commonResponse. */
data class SplRegistrationResponse(
    @SerializedName("commonResponse") val commonResponse: CommonResponse? = null,
    @SerializedName("userRegistrationResponsePayloadEnc") val userRegistrationResponsePayloadEnc: String? = ""
)

data class UserRegistrationResponsePayload(
    @SerializedName("splKey") val splKey: String? = null,
    @SerializedName("pspIdentifier") val pspIdentifier: String? = null
)

/** Asks the stand-in SMS gateway to deliver the registration SMS for txnId from mobile. */
data class UserRegistrationTxnSms(
    @SerializedName("txnId") val txnId: String?,
    @SerializedName("mobile") val mobile: String?
)
