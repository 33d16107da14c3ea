package com.quarilor.umps.spl.models

import com.google.gson.annotations.SerializedName

/** Key retrieval (and device check) envelope; the payload travels AES-encrypted in the Enc field. */
data class EncryptionKeyRetrievalRequest(
    @SerializedName("commonRequest") val commonRequest: CommonRequest? = CommonRequest(),
    @SerializedName("credentialKeysRetrievalPayload") val credentialKeysRetrievalPayload: CredentialKeysRetrievalPayload? = null,
    @SerializedName("encryptionKeyRetrievalPayloadEnc") val encryptionKeyRetrievalPayloadEnc: String? = ""
)
