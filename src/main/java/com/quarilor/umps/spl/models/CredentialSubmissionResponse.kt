/*
 * Response envelope where commonResponseEnc has no default and must be supplied, while
 * commonResponse defaults to CommonResponse().
 */
package com.quarilor.umps.spl.models

import com.google.gson.annotations.SerializedName

data class CredentialSubmissionResponse(
    @SerializedName("commonResponse")
    val commonResponse: CommonResponse? = CommonResponse(),
    @SerializedName("commonResponseEnc")
    val commonResponseEnc: String,
)
