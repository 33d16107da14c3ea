package com.quarilor.umps.spl.models

import com.google.gson.annotations.SerializedName

/**
 * Only the payload may be null. Having no defaults, this class lacks a no-argument constructor, so
 * Gson can leave missing fields null.
 */
data class SplRegistrationRequest(

    //Unique Id for request message
    @SerializedName("msgId") val msgId: String,

    // Registered PSP Organization Id
    @SerializedName("pspOrgId") val pspOrgId: String,

    //Unique Id for every transaction from PSP
    @SerializedName("txnId") val txnId: String,

    @SerializedName("splRegistrationRequestPayload") val splRegistrationRequestPayload: SplRegistrationRequestPayload?,

    @SerializedName("splRegistrationRequestEnc") val splRegistrationRequestEnc: String,

    @SerializedName("symmetricKey")val symmetricKey: String
)
