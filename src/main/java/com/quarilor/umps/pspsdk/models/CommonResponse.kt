package com.quarilor.umps.pspsdk.models

import com.google.gson.annotations.SerializedName

/** Fields every PSP reply carries; the typed replies extend it. */
open class CommonResponse(
    @SerializedName("success") var success: Boolean = false,
    @SerializedName("errorCode") var errorCode: String? = null,
    @SerializedName("errorReason") var errorReason: String? = null,
    @SerializedName("status") var status: String? = null,
    /** The PSP transaction an answer opens or names (account details, collect, registration). */
    @SerializedName("transactionId") var transactionId: String? = null
)
