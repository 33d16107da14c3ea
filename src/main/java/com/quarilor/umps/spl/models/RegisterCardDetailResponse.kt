/*
 * Gson-mapped response to card-detail registration, holding a common response header and an
 * encrypted payload string that defaults to empty.
 */
package com.quarilor.umps.spl.models

import com.google.gson.annotations.SerializedName

data class RegisterCardDetailResponse (
    @SerializedName(value = "commonResponse")
    val commonResponse : CommonResponse? = null,

    @SerializedName(value = "registerCardDetailResponsePayloadEnc")
    val registerCardDetailResponsePayloadEnc: String?=""
)
