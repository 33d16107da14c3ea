package com.quarilor.umps.pspsdk.models

import com.google.gson.annotations.SerializedName

/** transactionId and sessionKey are handed to the SPL device registration. */
data class RegistrationInitiateResponse(
    @SerializedName("transactionId") val transactionId: String? = null,
    @SerializedName("sessionKey") val sessionKey: String? = null
) : CommonResponse()
