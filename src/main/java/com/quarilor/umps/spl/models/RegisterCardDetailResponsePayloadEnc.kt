/*
 * Gson-mapped holder for a session key and registered name, both defaulting to empty strings
 * rather than null.
 */
package com.quarilor.umps.spl.models

import com.google.gson.annotations.SerializedName

data class RegisterCardDetailResponsePayloadEnc(
    @SerializedName(value = "sessionKey")
    val sessionKey: String? = "",
    @SerializedName(value = "registeredName")
    val registeredName: String? = ""
)
