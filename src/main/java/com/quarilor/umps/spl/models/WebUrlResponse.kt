package com.quarilor.umps.spl.models

import com.google.gson.annotations.SerializedName

/** Reply to a secure web page request; the payload holds the page address. */
data class WebUrlResponse(
    @SerializedName("commonResponse") val commonResponse: CommonResponse? = null,
    @SerializedName("requestWebUrlResponsePayloadEnc") val requestWebUrlResponsePayloadEnc: String = ""
)

data class WebUrlResponsePayload(
    @SerializedName("refUrl") val refUrl: String? = null
)
