/*
 * Access-token reply: the token with its issue and expiry millis, 0 when absent, beside the common
 * reply fields.
 */
package com.quarilor.umps.pspsdk.models

import com.google.gson.annotations.SerializedName

data class AccessToken(
    @SerializedName("token") val token: String? = null,
    @SerializedName("issuedAtMillis") val issuedAtMillis: Long = 0,
    @SerializedName("validTillMillis") val validTillMillis: Long = 0
) : CommonResponse()
