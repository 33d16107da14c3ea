/*
 * Request envelope sending a CommonRequest with the submission payload, held both as an object and
 * as the string credentialSubmissionPayloadEnc; every field has a default.
 */
package com.quarilor.umps.spl.models

import com.google.gson.annotations.SerializedName

data class CredentialSubmissionRequest(
    @SerializedName("commonRequest")
    val commonRequest: CommonRequest? = CommonRequest(),
    @SerializedName("credentialSubmissionPayload")
    val credentialSubmissionPayload: CredentialSubmissionPayload? = CredentialSubmissionPayload(),
    @SerializedName("credentialSubmissionPayloadEnc")
    val credentialSubmissionPayloadEnc: String? = "",
)
