/*
 * Gson-mapped reply to a credential reset: a parsed CommonResponse that defaults to null, and an
 * encoded string form that defaults to empty.
 */
package com.quarilor.umps.spl.models

import com.google.gson.annotations.SerializedName

data class ResetCredentialResponse(

    @SerializedName("commonResponse")
    val commonResponse: CommonResponse? = null,

    @SerializedName("commonResponseEnc")
    val commonResponseEnc: String? = ""

)
