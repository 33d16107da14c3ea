/*
 * Gson-mapped request body for card-detail registration, carrying a common header that defaults to
 * a new CommonRequest, a plain account-details payload and an encrypted payload string.
 */
package com.quarilor.umps.spl.models

import com.google.gson.annotations.SerializedName

data class RegisterCardDetailRequest(
    @SerializedName(value = "commonRequest")
    val commonRequest: CommonRequest? = CommonRequest(),

    @SerializedName(value = "registerAccountDetailsPayload")
    val registerAccountDetailsPayload: RegisterAccountDetailsPayload? = null,

    @SerializedName(value = "registerCardDetailPayloadEnc")
    val registerCardDetailPayloadEnc: String? = ""

)
