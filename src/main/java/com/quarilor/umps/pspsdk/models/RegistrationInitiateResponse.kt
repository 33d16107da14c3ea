package com.quarilor.umps.pspsdk.models

import com.google.gson.annotations.SerializedName

/** transactionId and sessionKey are handed to the SPL device registration. */
data class RegistrationInitiateResponse(
    @SerializedName("sessionKey") val sessionKey: String? = null
) : CommonResponse()
