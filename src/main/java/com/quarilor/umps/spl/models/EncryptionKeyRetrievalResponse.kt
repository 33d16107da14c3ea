/*
 * Maps the key retrieval reply and the payload its encrypted text decrypts to: the bank's public
 * key and ki, a session key, the reset credential format, the credential rule and a reference
 * address.
 */
package com.quarilor.umps.spl.models

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

/** The payload is AES-encrypted with the key sealed in commonResponse.symmetricKey. */
data class EncryptionKeyRetrievalResponse(
    @SerializedName("commonResponse") val commonResponse: CommonResponse? = null,
    @SerializedName("encryptionKeyRetrievalResponsePayloadEnc") val encryptionKeyRetrievalResponsePayloadEnc: String? = ""
)

/**
 * rule stays an unparsed JsonElement, so its shape is checked only where it is read.
 */
data class EncryptionKeyRetrievalResponsePayload(
    @SerializedName("publicKey") val publicKey: String? = null,
    @SerializedName("bankKi") val bankKi: String? = null,
    @SerializedName("sessionKey") val sessionKey: String? = null,
    @SerializedName("resetCredentialFormat") val resetCredentialFormat: String? = null,
    @SerializedName("rule") val rule: JsonElement? = null,
    @SerializedName("refUrl") val refUrl: String? = null
)
