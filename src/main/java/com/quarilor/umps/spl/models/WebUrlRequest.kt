/*
 * Envelope for the secure web page request: the shared header plus the AES-encrypted payload text.
 */
package com.quarilor.umps.spl.models

import com.google.gson.annotations.SerializedName

data class WebUrlRequest(
    @SerializedName("commonRequest") val commonRequest: CommonRequest? = CommonRequest(),
    @SerializedName("webUrlRequestPayloadEnc") val webUrlRequestPayloadEnc: String? = ""
)
