/*
 * Request body for a credential reset with the same shape as the card-registration request: a
 * default common header, a plain payload and an encrypted string.
 */
package com.quarilor.umps.spl.models

import com.google.gson.annotations.SerializedName

data class ResetCredentialRequest(
    @SerializedName(value = "commonRequest")
    val commonRequest: CommonRequest? = CommonRequest(),

    @SerializedName(value = "resetCredentialPayload")
    val resetCredentialPayload: ResetCredentialPayload? = null,

    @SerializedName(value = "resetCredentialPayloadEnc")
    val resetCredentialPayloadEnc: String? = ""

)
